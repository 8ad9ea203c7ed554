package unnamed;

import java.util.ArrayList;

/**
 * One element of a form. type: 1 text field, 2 choice list (entries; refilled from
 * /action/Catalog with extraParams as CataLogID when the choice list before it changes), 3 photo,
 * 4 file. name is the form field the value is sent under, label the text shown with it, value the
 * preset value.
 */
public final class ActionElement {
	public int type = 0;
	public String name = "";
	public String label = "";
	public String value = "";
	public String extraParams = "";
	public ArrayList entries = new ArrayList();

	public ActionElement() {}

	public ActionElement(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.type = data.has("Type") ? data.getInt("Type") : 0;
			this.name = data.has("Name") ? data.getString("Name") : "";
			this.label = data.has("Label") ? data.getString("Label") : "";
			this.value = data.has("Value") ? data.getString("Value") : "";
			this.extraParams = data.has("ExtraParams") ? data.getString("ExtraParams") : "";
			if (data.has("Entries")) {
				ActionItemArray array = data.getArray("Entries");
				for (int i = 0, l = array.values.size(); i < l; i++) {
					this.entries.add(new CatalogEntry(array.getObject(i)));
				}
			}
		}
	}
}
