package unnamed;

import java.io.Serializable;

/**
 * The typed detail of a gallery or module entry. type: 1 shop, 2 post, 3 forum, 4 info, 10 map
 * point (0 none). Every part is present, empty when the data has none; a post's reTweet is null
 * when absent.
 */
public final class GalleryContent implements Serializable {
	private static final long serialVersionUID = 5533071934625719832L;

	public int type = 0;
	public DealItem shop = new DealItem();
	public ListItem weibo = new ListItem();
	public PersonProfile person = new PersonProfile();
	public MapItem mapItem = new MapItem();
	public ForumInfo forum = new ForumInfo();
	public InfoItem info = new InfoItem();

	public GalleryContent() {}

	public GalleryContent(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.type = data.has("Type") ? data.getInt("Type") : 0;
			this.shop = data.has("Shop") ? new DealItem(data.getObject("Shop")) : new DealItem();
			this.weibo = data.has("Weibo") ? new ListItem(data.getObject("Weibo")) : new ListItem();
			this.person = data.has("Person") ? new PersonProfile(data.getObject("Person")) : new PersonProfile();
			this.mapItem = data.has("MapItem") ? new MapItem(data.getObject("MapItem")) : new MapItem();
			this.forum = data.has("Forum") ? new ForumInfo(data.getObject("Forum")) : new ForumInfo();
			this.info = data.has("Info") ? new InfoItem(data.getObject("Info")) : new InfoItem();
		}
	}
}
