package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of a plain list page. actionParam is copied into the screen's request when the row is
 * tapped, and the list reloads from page 1.
 */
public class ListEntry implements Serializable {
	private static final long serialVersionUID = 1693270645983214707L;

	public String title = "";
	public String iconUrl = "";
	public String imageUrl = "";
	public String actionParam = "";
	/** 4: the row is removed after its action with mode 1 runs. */
	public int type = 0;
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	public ListEntry() {}

	public ListEntry(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.title = data.has("Title") ? data.getString("Title") : "";
			this.iconUrl = data.has("IconUrl") ? data.getString("IconUrl") : "";
			this.imageUrl = data.has("ImageUrl") ? data.getString("ImageUrl") : "";
			this.actionParam = data.has("ActionParam") ? data.getString("ActionParam") : "";
			this.type = data.has("Type") ? data.getInt("Type") : 0;
			if (data.has("Actions")) {
				ActionItemArray array = data.getArray("Actions");
				for (int i = 0, l = array.values.size(); i < l; i++) {
					this.actions.add(new ActionItem(array.getObject(i)));
				}
			}
		}
	}
}
