package unnamed;

import java.util.ArrayList;

/**
 * A person's posts (ListItem) and the action of the button below them (null when absent).
 */
public final class PersonWeiboInfo {
	public ArrayList items = new ArrayList();
	public ActionItem action;

	public PersonWeiboInfo() {}

	public PersonWeiboInfo(ActionItemData data) throws ChainedException {
		if (data != null) {
			if (data.has("Items")) {
				ActionItemArray array = data.getArray("Items");
				for (int i = 0, l = array.values.size(); i < l; i++) {
					this.items.add(new ListItem(array.getObject(i)));
				}
			}
			this.action = data.has("Action") ? new ActionItem(data.getObject("Action")) : null;
		}
	}
}
