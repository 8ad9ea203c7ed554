package unnamed;

import java.util.ArrayList;

/**
 * One module of a module page. type names the module view (CarouselsAuto, CarouselsManual,
 * SingleCarousels_Dot, Channelnavigate_H, Channelnavigate_V, ImagetxtSummary, WeiboWall,
 * ImageLink, ImageTitle, TextLabel, TextLink, TextTitle, Jigsaw, Search); layout is the layout
 * resource name of a Jigsaw.
 */
public final class PageModule {
	public String type = "";
	public String layout = "";
	public ModuleStyle style = new ModuleStyle();
	public ArrayList items = new ArrayList();

	public PageModule() {}

	public PageModule(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.type = data.has("Type") ? data.getString("Type") : "";
			this.layout = data.has("Layout") ? data.getString("Layout") : "";
			this.style = data.has("Style") ? new ModuleStyle(data.getObject("Style")) : new ModuleStyle();
			if (data.has("Items")) {
				ActionItemArray array = data.getArray("Items");
				for (int i = 0, l = array.values.size(); i < l; i++) {
					this.items.add(new ModuleItem(array.getObject(i)));
				}
			}
		}
	}
}
