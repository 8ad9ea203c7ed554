package unnamed;

import java.io.Serializable;

/**
 * A post's picture.
 */
public final class ImageInfo implements Serializable {
	private static final long serialVersionUID = 7301822675436123098L;

	public String url = "";

	public ImageInfo() {}

	public ImageInfo(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.url = data.has("Url") ? data.getString("Url") : "";
		}
	}
}
