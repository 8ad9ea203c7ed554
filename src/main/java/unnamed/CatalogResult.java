/*
 * Parses /action/Catalog answer text: Status becomes data, defaulting to an empty ActionData, and
 * each element of Entries, which must be an object, becomes a CatalogEntry in order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Answer of /action/Catalog: the entries (CatalogEntry) of a choice list.
 */
public final class CatalogResult {
	public ActionData data = new ActionData();
	public ArrayList entries = new ArrayList();

	public CatalogResult(String text) throws ChainedException {
		ActionItemData json = new ActionItemData(text);
		this.data = json.has("Status") ? new ActionData(json.getObject("Status")) : new ActionData();
		if (json.has("Entries")) {
			ActionItemArray array = json.getArray("Entries");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.entries.add(new CatalogEntry(array.getObject(i)));
			}
		}
	}
}
