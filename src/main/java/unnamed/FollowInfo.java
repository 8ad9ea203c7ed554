package unnamed;

/**
 * A button of a person's page: its text, its state (followed; for the message button, enabled)
 * and its action.
 */
public final class FollowInfo {
	public String text = "";
	public boolean followed = false;
	public ActionItem action;

	public FollowInfo() {}

	public FollowInfo(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.text = data.has("Text") ? data.getString("Text") : "";
			this.followed = data.has("Followed") ? data.getBoolean("Followed") : false;
			this.action = data.has("Action") ? new ActionItem(data.getObject("Action")) : null;
		}
	}
}
