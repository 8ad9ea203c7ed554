package unnamed;

import java.io.Serializable;

/**
 * One action the server offers: what to request (actionId, zid, sourceId, actionParam, apiHost,
 * timeout) and how to show it (actionType, uiControl, dynaId). Strings start empty and numbers at
 * zero, so a missing key never leaves a null.
 */
public final class ActionItem implements Serializable {
	private static final long serialVersionUID = 3471589202375846221L;

	public int actionId = 0;
	public int zid = 0;
	public String sourceId = "";
	/** Raw "&Key=Value" text appended to the request URL. */
	public String actionParam = "";
	/** 1 list, 2 detail, 3 form, 4 result, 10 web page, ... (see ActionLauncher.buildIntent) */
	public int actionType = 0;
	/** The screen variant within the action type. */
	public int uiControl = 0;
	public int dynaId = 0;
	public String title = "";
	public String iconUrl = "";
	/** Server to ask instead of the ApiURL setting; "" means the setting. */
	public String apiHost = "";
	/** Seconds a cached response stays fresh; below zero the response is not cached. */
	public int timeout = 0;
	/** The action a tap on its row runs. */
	public boolean isDefault = false;
	public boolean keepHistory = false;
	public boolean needResult = false;
	/** Sort arrow of a label: 10 up, 11 down. */
	public int sortState = 0;
	/** Menu cell kind: 100 home, 101 options, 102 refresh, 0 a plain action. */
	public int type = 0;
	/** With mode 1 and target 4 the entry is removed from its list after the action runs. */
	public int mode = 0;
	public int target = 0;

	public ActionItem() {}

	public ActionItem(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.actionId = data.has("ActionID") ? data.getInt("ActionID") : 0;
			this.zid = data.has("ZID") ? data.getInt("ZID") : 0;
			this.sourceId = data.has("SourceID") ? data.getString("SourceID") : "";
			this.actionParam = data.has("ActionParam") ? data.getString("ActionParam") : "";
			this.actionType = data.has("ActionType") ? data.getInt("ActionType") : 0;
			this.uiControl = data.has("UIControl") ? data.getInt("UIControl") : 0;
			this.dynaId = data.has("DynaID") ? data.getInt("DynaID") : 0;
			this.title = data.has("Title") ? data.getString("Title") : "";
			this.iconUrl = data.has("IconUrl") ? data.getString("IconUrl") : "";
			this.apiHost = data.has("ApiHost") ? data.getString("ApiHost") : "";
			this.timeout = data.has("Timeout") ? data.getInt("Timeout") : 0;
			this.isDefault = data.has("IsDefault") ? data.getBoolean("IsDefault") : false;
			this.keepHistory = data.has("KeepHistory") ? data.getBoolean("KeepHistory") : false;
			this.needResult = data.has("NeedResult") ? data.getBoolean("NeedResult") : false;
			this.sortState = data.has("SortState") ? data.getInt("SortState") : 0;
			this.type = data.has("Type") ? data.getInt("Type") : 0;
			this.mode = data.has("Mode") ? data.getInt("Mode") : 0;
			this.target = data.has("Target") ? data.getInt("Target") : 0;
		}
	}

	/**
	 * A new item with the same field values.
	 */
	public ActionItem copy() {
		ActionItem item = new ActionItem();
		item.actionId = this.actionId;
		item.zid = this.zid;
		item.sourceId = this.sourceId;
		item.actionParam = this.actionParam;
		item.actionType = this.actionType;
		item.uiControl = this.uiControl;
		item.dynaId = this.dynaId;
		item.title = this.title;
		item.iconUrl = this.iconUrl;
		item.apiHost = this.apiHost;
		item.timeout = this.timeout;
		item.isDefault = this.isDefault;
		item.keepHistory = this.keepHistory;
		item.needResult = this.needResult;
		item.sortState = this.sortState;
		item.type = this.type;
		item.mode = this.mode;
		item.target = this.target;
		return item;
	}
}
