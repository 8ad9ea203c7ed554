package unnamed;

import java.util.ArrayList;

/**
 * Answer of /content/ZIDList: the app's groups (MenuGroup) and how the main screen shows them.
 * The main screen shows customContent (html) when set, else customLayout (a module page) when
 * present, else the groups as a grid (listStyle 0) or a list. webModeInfo is null for a native
 * app. footerActions are the actions of the menu bar (the main screen's bottom bar).
 */
public final class ZidList {
	public ActionData status = new ActionData();
	public ArrayList items = new ArrayList();
	public PageInfo pageInfo = new PageInfo();
	public ArrayList footerActions = new ArrayList();
	public WebModeInfo webModeInfo;
	public String customContent = "";
	public ModulePageData customLayout;
	public int listStyle = 0;

	public ZidList(String text) throws ChainedException {
		ActionItemData data = new ActionItemData(text);
		this.status = data.has("Status") ? new ActionData(data.getObject("Status")) : new ActionData();
		if (data.has("Items")) {
			ActionItemArray array = data.getArray("Items");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.items.add(new MenuGroup(array.getObject(i)));
			}
		}
		this.pageInfo = data.has("PageInfo") ? new PageInfo(data.getObject("PageInfo")) : new PageInfo();
		if (data.has("FooterActions")) {
			ActionItemArray array = data.getArray("FooterActions");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.footerActions.add(new ActionItem(array.getObject(i)));
			}
		}
		this.webModeInfo = data.has("WebModeInfo") ? new WebModeInfo(data.getObject("WebModeInfo")) : null;
		this.customContent = data.has("CustomContent") ? data.getString("CustomContent") : "";
		this.customLayout = data.has("CustomLayout") ? new ModulePageData(data.getObject("CustomLayout")) : null;
		this.listStyle = data.has("ListStyle") ? data.getInt("ListStyle") : 0;
	}
}
