/*
 * Parses the raw answer text once into ActionItemData, then reads status, title and two arrays
 * from it. A missing Status gives a default ActionData, and a missing array leaves its list empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Answer of /action/Show: a form with its title, its elements (ActionElement) and its buttons
 * (ActionItem).
 */
public final class LoadResult {
	public ActionData data = new ActionData();
	public String title = "";
	public ArrayList items = new ArrayList();
	public ArrayList buttons = new ArrayList();

	public LoadResult(String text) throws ChainedException {
		ActionItemData json = new ActionItemData(text);
		this.data = json.has("Status") ? new ActionData(json.getObject("Status")) : new ActionData();
		this.title = json.has("Title") ? json.getString("Title") : "";
		// items holds ActionElement and buttons holds ActionItem, both in server order; the lists
		// are raw, so readers cast each element.
		if (json.has("Items")) {
			ActionItemArray array = json.getArray("Items");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.items.add(new ActionElement(array.getObject(i)));
			}
		}
		if (json.has("Buttons")) {
			ActionItemArray array = json.getArray("Buttons");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.buttons.add(new ActionItem(array.getObject(i)));
			}
		}
	}
}
