package unnamed;

/**
 * A notice: its id, its text, and the page it offers to open ("" for a plain notice).
 */
public final class NotifyItem {
	public long id = 0;
	public String message = "";
	public String url = "";

	public NotifyItem() {}

	public NotifyItem(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.id = data.has("ID") ? data.getLong("ID") : 0;
			this.message = data.has("Message") ? data.getString("Message") : "";
			this.url = data.has("Url") ? data.getString("Url") : "";
		}
	}
}
