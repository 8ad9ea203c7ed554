package unnamed;

import java.io.Serializable;

/**
 * How an app built as a web app starts: mode 1 HtmlModeActivity, 2 PhoneGap with page under the
 * bundled www folder.
 */
public final class WebModeInfo implements Serializable {
	private static final long serialVersionUID = -2275950812741939507L;

	public int mode = 0;
	public String page = "";

	public WebModeInfo() {}

	public WebModeInfo(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.mode = data.has("Mode") ? data.getInt("Mode") : 0;
			this.page = data.has("Page") ? data.getString("Page") : "";
		}
	}
}
