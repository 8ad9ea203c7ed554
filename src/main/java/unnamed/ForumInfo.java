/*
 * Holds one forum thread's list fields. Each key missing from the parsed data keeps its default of
 * empty text or zero.
 */
package unnamed;

import java.io.Serializable;

/**
 * A forum thread in a list.
 */
public final class ForumInfo implements Serializable {
	/**
	 * Fixed so that serialized instances stay readable while the field set is unchanged.
	 */
	private static final long serialVersionUID = 4409613702278931156L;

	public String title = "";
	public String creator = "";
	public String createTime = "";
	public int viewCount = 0;
	public int replyCount = 0;

	public ForumInfo() {}

	public ForumInfo(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.title = data.has("Title") ? data.getString("Title") : "";
			this.creator = data.has("Creator") ? data.getString("Creator") : "";
			this.createTime = data.has("CreateTime") ? data.getString("CreateTime") : "";
			this.viewCount = data.has("ViewCount") ? data.getInt("ViewCount") : 0;
			this.replyCount = data.has("ReplyCount") ? data.getInt("ReplyCount") : 0;
		}
	}
}
