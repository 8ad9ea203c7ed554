/*
 * Parses /content/Show answer text into a page: strings default to empty when their key is absent,
 * status and body to default objects, and the MenuItems and ContentItems elements become
 * ActionItem and ContentItem in order. Any element that is not an object, or a key holding the
 * wrong type, makes the whole parse throw ChainedException.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Answer of /content/Show: a content page given either as html or as contentItems, its header
 * lines, its menu actions, and for the detail screens the body.
 */
public final class ContentResult {
	public ActionData status = new ActionData();
	public String title = "";
	public String heading = "";
	public String subheading = "";
	public String source = "";
	public String html = "";
	public String urlPath = "";
	public String baseUrl = "";
	public ArrayList menuItems = new ArrayList();
	/**
	 * Typed, unlike menuItems, so readers need no cast.
	 */
	public ArrayList<ContentItem> contentItems = new ArrayList<ContentItem>();
	public ContentBody body = new ContentBody();

	public ContentResult(String text) throws ChainedException {
		ActionItemData data = new ActionItemData(text);
		this.status = data.has("Status") ? new ActionData(data.getObject("Status")) : new ActionData();
		this.title = data.has("Title") ? data.getString("Title") : "";
		this.heading = data.has("Heading") ? data.getString("Heading") : "";
		this.subheading = data.has("Subheading") ? data.getString("Subheading") : "";
		this.source = data.has("Source") ? data.getString("Source") : "";
		this.html = data.has("Html") ? data.getString("Html") : "";
		this.urlPath = data.has("UrlPath") ? data.getString("UrlPath") : "";
		this.baseUrl = data.has("BaseUrl") ? data.getString("BaseUrl") : "";
		if (data.has("MenuItems")) {
			ActionItemArray array = data.getArray("MenuItems");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.menuItems.add(new ActionItem(array.getObject(i)));
			}
		}
		if (data.has("ContentItems")) {
			ActionItemArray array = data.getArray("ContentItems");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.contentItems.add(new ContentItem(array.getObject(i)));
			}
		}
		// An absent Body still yields a ContentBody whose detail, person and product are null, so
		// readers must check those parts rather than body itself.
		this.body = data.has("Body") ? new ContentBody(data.getObject("Body")) : new ContentBody();
	}
}
