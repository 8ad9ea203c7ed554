/*
 * Copies the Title, Summary and CreateTime keys of a server object into public fields. A missing
 * key keeps "", and a null object leaves every field at "".
 */
package unnamed;

import java.io.Serializable;

/**
 * A news item in a list.
 */
public final class InfoItem implements Serializable {
	private static final long serialVersionUID = -6670158246331900825L;

	public String title = "";
	public String summary = "";
	public String createTime = "";

	public InfoItem() {}

	public InfoItem(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.title = data.has("Title") ? data.getString("Title") : "";
			this.summary = data.has("Summary") ? data.getString("Summary") : "";
			this.createTime = data.has("CreateTime") ? data.getString("CreateTime") : "";
		}
	}
}
