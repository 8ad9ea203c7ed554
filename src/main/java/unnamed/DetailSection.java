package unnamed;

/**
 * A section of a product's page: a link row (title, text, subText), a button row (button) or an
 * icon row (title, imageUrl, icon), each with its action (null when absent). An empty title hides
 * a link or icon row.
 */
public final class DetailSection {
	public String title = "";
	public String text = "";
	public String subText = "";
	public String imageUrl = "";
	/** A drawable name, else an image URL. */
	public String icon = "";
	public DetailButton button;
	public ActionItem action;

	public DetailSection() {}

	public DetailSection(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.title = data.has("Title") ? data.getString("Title") : "";
			this.text = data.has("Text") ? data.getString("Text") : "";
			this.subText = data.has("SubText") ? data.getString("SubText") : "";
			this.imageUrl = data.has("ImageUrl") ? data.getString("ImageUrl") : "";
			this.icon = data.has("Icon") ? data.getString("Icon") : "";
			this.button = data.has("Button") ? new DetailButton(data.getObject("Button")) : null;
			this.action = data.has("Action") ? new ActionItem(data.getObject("Action")) : null;
		}
	}
}
