/*
 * Reads one post from a server object, including a forwarded post built by this same constructor
 * and an optional ActionItem. Missing string keys give "" and missing counts give 0. Missing
 * nested objects give null, so readers must null-check reTweet and actionItem.
 */
package unnamed;

import java.io.Serializable;

/**
 * A post in a list, with the post it forwards (reTweet, null when absent). sourceId is the URL of
 * its picture, "" when it has none.
 */
public final class ListItem implements Serializable {
	private static final long serialVersionUID = -7729114330672604513L;

	public String name = "";
	public String avatarUrl = "";
	public String createTime = "";
	public String content = "";
	public String sourceId = "";
	public int commentNumber = 0;
	public int forwardNumber = 0;
	public ListItem reTweet;
	public ActionItem actionItem;

	public ListItem() {}

	public ListItem(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.name = data.has("Name") ? data.getString("Name") : "";
			this.avatarUrl = data.has("AvatarUrl") ? data.getString("AvatarUrl") : "";
			this.createTime = data.has("CreateTime") ? data.getString("CreateTime") : "";
			this.content = data.has("Content") ? data.getString("Content") : "";
			this.sourceId = data.has("SourceID") ? data.getString("SourceID") : "";
			this.commentNumber = data.has("CommentNumber") ? data.getInt("CommentNumber") : 0;
			this.forwardNumber = data.has("ForwardNumber") ? data.getInt("ForwardNumber") : 0;
			// Recursion: a forwarded post may carry its own ReTweet, nested as deep as the data
			// goes.
			this.reTweet = data.has("ReTweet") ? new ListItem(data.getObject("ReTweet")) : null;
			this.actionItem = data.has("ActionItem") ? new ActionItem(data.getObject("ActionItem")) : null;
		}
	}
}
