package unnamed;

/**
 * Answer of /content/NewCheck: how much is new since LastID, the newest id, the text to notify,
 * and what to open (zhuiType 1 one item, 2 a group; zhuiId its id), as in PushNewContent.
 */
public final class NewCheckResponse {
	public ActionData data = new ActionData();
	public String lastId = "";
	public String newContent = "";
	public int newCount = 0;
	public int zhuiType = 0;
	public int zhuiId = 0;

	public NewCheckResponse(String text) throws ChainedException {
		ActionItemData json = new ActionItemData(text);
		this.data = json.has("Status") ? new ActionData(json.getObject("Status")) : new ActionData();
		this.lastId = json.has("LastID") ? json.getString("LastID") : "";
		this.newContent = json.has("NewContent") ? json.getString("NewContent") : "";
		this.newCount = json.has("NewCount") ? json.getInt("NewCount") : 0;
		this.zhuiType = json.has("ZhuiType") ? json.getInt("ZhuiType") : 0;
		this.zhuiId = json.has("ZhuiID") ? json.getInt("ZhuiID") : 0;
	}
}
