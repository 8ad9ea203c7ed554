/*
 * Builds version info by parsing response text into an ActionItemData. Missing keys give a default
 * ActionData status and empty strings.
 */
package unnamed;

/**
 * Answer of /utility/Update: status.success means a newer version exists.
 */
public final class VersionInfo {
	public ActionData status = new ActionData();
	public String newVersion = "";
	public String updateInfo = "";
	public String downloadUrl = "";

	public VersionInfo(String text) throws ChainedException {
		ActionItemData data = new ActionItemData(text);
		// A missing Status key gives a default ActionData, so status is never null.
		this.status = data.has("Status") ? new ActionData(data.getObject("Status")) : new ActionData();
		this.newVersion = data.has("NewVersion") ? data.getString("NewVersion") : "";
		this.updateInfo = data.has("UpdateInfo") ? data.getString("UpdateInfo") : "";
		this.downloadUrl = data.has("DownloadUrl") ? data.getString("DownloadUrl") : "";
	}
}
