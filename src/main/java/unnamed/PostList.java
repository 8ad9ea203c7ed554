package unnamed;

import java.util.ArrayList;

/**
 * One page of posts (Microblog). nextPage is the request for the following page, null on the
 * last page.
 */
public final class PostList {
	public ArrayList items = new ArrayList();
	public ActionItem nextPage;

	public PostList() {}

	public PostList(ActionItemData data) throws ChainedException {
		if (data != null) {
			if (data.has("Items")) {
				ActionItemArray array = data.getArray("Items");
				for (int i = 0, l = array.values.size(); i < l; i++) {
					this.items.add(new Microblog(array.getObject(i)));
				}
			}
			this.nextPage = data.has("NextPage") ? new ActionItem(data.getObject("NextPage")) : null;
		}
	}
}
