package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One entry of a list page with a picture or a typed detail (shop, post, person, forum, info,
 * map point). detail is always present; its type 0 means a plain entry.
 */
public class GalleryEntry implements Serializable {
	private static final long serialVersionUID = -3306154917270934580L;

	public String title = "";
	public String summary = "";
	public String date = "";
	public String imageUrl = "";
	public String iconUrl = "";
	public String description = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	public GalleryContent detail = new GalleryContent();

	public GalleryEntry() {}

	public GalleryEntry(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.title = data.has("Title") ? data.getString("Title") : "";
			this.summary = data.has("Summary") ? data.getString("Summary") : "";
			this.date = data.has("Date") ? data.getString("Date") : "";
			this.imageUrl = data.has("ImageUrl") ? data.getString("ImageUrl") : "";
			this.iconUrl = data.has("IconUrl") ? data.getString("IconUrl") : "";
			this.description = data.has("Description") ? data.getString("Description") : "";
			if (data.has("Actions")) {
				ActionItemArray array = data.getArray("Actions");
				for (int i = 0, l = array.values.size(); i < l; i++) {
					this.actions.add(new ActionItem(array.getObject(i)));
				}
			}
			this.detail = data.has("Detail") ? new GalleryContent(data.getObject("Detail")) : new GalleryContent();
		}
	}
}
