/*
 * Parses the answer text and wraps each element of the Items array in a NotifyItem, keeping server
 * order; with no Items key the list stays empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Answer of /utility/Notify: the notices (NotifyItem) after LastID.
 */
public final class NotifyList {
	public ArrayList items = new ArrayList();

	public NotifyList(String text) throws ChainedException {
		ActionItemData data = new ActionItemData(text);
		if (data.has("Items")) {
			ActionItemArray array = data.getArray("Items");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.items.add(new NotifyItem(array.getObject(i)));
			}
		}
	}
}
