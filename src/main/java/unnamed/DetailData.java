package unnamed;

/**
 * A post's detail page: the post, the first pages of its comments and forwards, and the two
 * actions of its buttons. Missing parts are null.
 */
public final class DetailData {
	public Microblog microblog;
	public PostList comments;
	public PostList forwards;
	public ActionItem firstAction;
	public ActionItem secondAction;

	public DetailData() {}

	public DetailData(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.microblog = data.has("Microblog") ? new Microblog(data.getObject("Microblog")) : null;
			this.comments = data.has("Comments") ? new PostList(data.getObject("Comments")) : null;
			this.forwards = data.has("Forwards") ? new PostList(data.getObject("Forwards")) : null;
			this.firstAction = data.has("FirstAction") ? new ActionItem(data.getObject("FirstAction")) : null;
			this.secondAction = data.has("SecondAction") ? new ActionItem(data.getObject("SecondAction")) : null;
		}
	}
}
