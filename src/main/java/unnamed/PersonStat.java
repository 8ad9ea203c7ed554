package unnamed;

import java.io.Serializable;

/**
 * One count of a person (friends, posts, followers) with its label and the action that lists them.
 */
public final class PersonStat implements Serializable {
	private static final long serialVersionUID = 2950837416058813904L;

	public int count = 0;
	public String label = "";
	public ActionItem action;

	public PersonStat() {}

	public PersonStat(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.count = data.has("Count") ? data.getInt("Count") : 0;
			this.label = data.has("Label") ? data.getString("Label") : "";
			this.action = data.has("Action") ? new ActionItem(data.getObject("Action")) : null;
		}
	}
}
