package unnamed;

/**
 * A button of a product's page. type picks the look: 0 disabled, 1 buy, 2 info.
 */
public final class DetailButton {
	public boolean visible = false;
	public boolean disabled = false;
	public String label = "";
	public int type = 0;

	public DetailButton() {}

	public DetailButton(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.visible = data.has("Visible") ? data.getBoolean("Visible") : false;
			this.disabled = data.has("Disabled") ? data.getBoolean("Disabled") : false;
			this.label = data.has("Label") ? data.getString("Label") : "";
			this.type = data.has("Type") ? data.getInt("Type") : 0;
		}
	}
}
