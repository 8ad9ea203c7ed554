package unnamed;

import java.util.ArrayList;

/**
 * The status part of every response: whether the request succeeded, the message and title to
 * show when it did not, and the actions to offer. noRetry hides the retry entry that follows
 * the actions in the failure dialog.
 */
public final class ActionData {
	public boolean success = false;
	public String message = "";
	public String title = "";
	public ArrayList actions = new ArrayList();
	public boolean noRetry = false;

	public ActionData() {}

	public ActionData(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.success = data.has("Success") ? data.getBoolean("Success") : false;
			this.message = data.has("Message") ? data.getString("Message") : "";
			this.title = data.has("Title") ? data.getString("Title") : "";
			if (data.has("Actions")) {
				ActionItemArray array = data.getArray("Actions");
				for (int i = 0, l = array.values.size(); i < l; i++) {
					this.actions.add(new ActionItem(array.getObject(i)));
				}
			}
			this.noRetry = data.has("NoRetry") ? data.getBoolean("NoRetry") : false;
		}
	}
}
