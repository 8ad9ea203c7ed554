/*
 * Parses /content/List answer text into fields, each with a default when its key is absent: empty
 * lists, an empty title, or freshly built default status, page info and body. Each array key is
 * read through ActionItemArray, and every element must be an object, otherwise getObject throws
 * ChainedException and the whole parse fails.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Answer of /content/List: one page of entries, either gallery entries (which win when there are
 * any) or list entries, the menu actions, the title, and for post lists the body.
 */
public final class ActionListResult {
	public ActionData status = new ActionData();
	public PageInfo pageInfo = new PageInfo();
	public ArrayList galleryEntries = new ArrayList();
	public ArrayList listEntries = new ArrayList();
	public ArrayList menuItems = new ArrayList();
	public String title = "";
	public ListBody body = new ListBody();

	public ActionListResult(String text) throws ChainedException {
		ActionItemData data = new ActionItemData(text);
		this.status = data.has("Status") ? new ActionData(data.getObject("Status")) : new ActionData();
		this.pageInfo = data.has("PageInfo") ? new PageInfo(data.getObject("PageInfo")) : new PageInfo();
		// Both entry lists are filled when both keys are present; choosing between them is left to
		// whoever reads the result.
		if (data.has("GalleryEntries")) {
			ActionItemArray array = data.getArray("GalleryEntries");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.galleryEntries.add(new GalleryEntry(array.getObject(i)));
			}
		}
		if (data.has("ListEntries")) {
			ActionItemArray array = data.getArray("ListEntries");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.listEntries.add(new ListEntry(array.getObject(i)));
			}
		}
		if (data.has("MenuItems")) {
			ActionItemArray array = data.getArray("MenuItems");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.menuItems.add(new ActionItem(array.getObject(i)));
			}
		}
		this.title = data.has("Title") ? data.getString("Title") : "";
		this.body = data.has("Body") ? new ListBody(data.getObject("Body")) : new ListBody();
	}
}
