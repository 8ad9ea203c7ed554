package unnamed;

/**
 * One choice of a choice list: the label shown and the value sent.
 */
public final class CatalogEntry {
	public String label = "";
	public String value = "";

	public CatalogEntry() {}

	public CatalogEntry(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.label = data.has("Label") ? data.getString("Label") : "";
			this.value = data.has("Value") ? data.getString("Value") : "";
		}
	}
}
