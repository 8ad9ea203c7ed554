package unnamed;

import java.io.Serializable;

/**
 * How an app built as a web app starts: mode 1 HtmlModeActivity with page on the content server
 * (under ApiURL), 2 PhoneGap with page under the bundled www folder.
 */
public final class WebModeInfo implements Serializable {
	private static final long serialVersionUID = -2275950812741939507L;

	public int mode = 0;
	public String page = "";
	/** Mode 1: whether the floating back menu is shown. */
	public boolean floatMenuEnabled = false;
	/** Mode 1: true keeps the app's own title instead of each page's title. */
	public boolean customTitle = false;

	public WebModeInfo() {}

	public WebModeInfo(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.mode = data.has("Mode") ? data.getInt("Mode") : 0;
			this.page = data.has("Page") ? data.getString("Page") : "";
			this.floatMenuEnabled = data.has("FloatMenu") ? data.getBoolean("FloatMenu") : false;
			this.customTitle = data.has("CustomTitle") ? data.getBoolean("CustomTitle") : false;
		}
	}
}
