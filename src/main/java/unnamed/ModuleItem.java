/*
 * Builds one module item from a server object: text fields, a selected flag, ActionItem objects in
 * server order, and the Link object parsed as GalleryContent. Missing keys keep their defaults
 * ("", false, an empty list or an empty GalleryContent), so link is never null after construction.
 * A null object leaves every default.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One item of a module. link is its typed detail (as GalleryEntry.detail; type 2 is a post, whose
 * picture stands in for a missing imageUrl).
 */
public final class ModuleItem implements Serializable {
	private static final long serialVersionUID = 6919543371650823385L;

	public String title = "";
	public String imageUrl = "";
	public String summary = "";
	public String date = "";
	public boolean selected = false;
	/**
	 * Raw list of ActionItem; readers cast each element.
	 */
	public ArrayList actions = new ArrayList();
	public GalleryContent link = new GalleryContent();

	public ModuleItem() {}

	public ModuleItem(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.title = data.has("Title") ? data.getString("Title") : "";
			this.imageUrl = data.has("ImageUrl") ? data.getString("ImageUrl") : "";
			this.summary = data.has("Summary") ? data.getString("Summary") : "";
			this.date = data.has("Date") ? data.getString("Date") : "";
			this.selected = data.has("Selected") ? data.getBoolean("Selected") : false;
			if (data.has("Actions")) {
				ActionItemArray array = data.getArray("Actions");
				for (int i = 0, l = array.values.size(); i < l; i++) {
					this.actions.add(new ActionItem(array.getObject(i)));
				}
			}
			this.link = data.has("Link") ? new GalleryContent(data.getObject("Link")) : new GalleryContent();
		}
	}
}
