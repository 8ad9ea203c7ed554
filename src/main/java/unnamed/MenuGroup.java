package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group (ZID) of actions: a main-screen icon, a row of the group manager, a channel of tabs.
 * iconUrl holds "{0}" where the icon size goes. Built from /content/ZIDItems as a whole answer,
 * or as an element of ZidList.items.
 */
public class MenuGroup implements Serializable {
	private static final long serialVersionUID = 8150474622358194816L;

	public int id = 0;
	public String name = "";
	public String comment = "";
	public String iconUrl = "";
	public int iconCacheId = 0;
	public boolean added = false;
	public ArrayList items = new ArrayList();

	public MenuGroup() {}

	public MenuGroup(String text) throws ChainedException {
		this(new ActionItemData(text));
	}

	public MenuGroup(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.id = data.has("ZID") ? data.getInt("ZID") : 0;
			this.name = data.has("Name") ? data.getString("Name") : "";
			this.comment = data.has("Comment") ? data.getString("Comment") : "";
			this.iconUrl = data.has("IconUrl") ? data.getString("IconUrl") : "";
			this.iconCacheId = data.has("IconCacheID") ? data.getInt("IconCacheID") : 0;
			this.added = data.has("Added") ? data.getBoolean("Added") : false;
			if (data.has("Items")) {
				ActionItemArray array = data.getArray("Items");
				for (int i = 0, l = array.values.size(); i < l; i++) {
					this.items.add(new ActionItem(array.getObject(i)));
				}
			}
		}
	}
}
