package unnamed;

/**
 * The body of a paged post list: the posts of the page.
 */
public final class ListBody {
	public PostList list = new PostList();

	public ListBody() {}

	public ListBody(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.list = data.has("List") ? new PostList(data.getObject("List")) : new PostList();
		}
	}
}
