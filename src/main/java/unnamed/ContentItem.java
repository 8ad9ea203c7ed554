package unnamed;

/**
 * One block of a content page built without html. type: 0 text, -1 nav link, -2 rule, -3 action
 * button, -4 item list link, -5 item link, 1 link, 2 image, 3 linked image, 4 inline page, 5 and
 * 7 download, 6 video, 8 inner web page.
 */
public final class ContentItem {
	public int type = 0;
	public String text = "";
	public String nav = "";
	public String href = "";
	public String imageUrl = "";
	public String color = "";
	public String bgColor = "";
	public boolean block = false;
	public boolean bold = false;

	public ContentItem() {}

	public ContentItem(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.type = data.has("Type") ? data.getInt("Type") : 0;
			this.text = data.has("Text") ? data.getString("Text") : "";
			this.nav = data.has("Nav") ? data.getString("Nav") : "";
			this.href = data.has("Href") ? data.getString("Href") : "";
			this.imageUrl = data.has("ImageUrl") ? data.getString("ImageUrl") : "";
			this.color = data.has("Color") ? data.getString("Color") : "";
			this.bgColor = data.has("BgColor") ? data.getString("BgColor") : "";
			this.block = data.has("Block") ? data.getBoolean("Block") : false;
			this.bold = data.has("Bold") ? data.getBoolean("Bold") : false;
		}
	}
}
