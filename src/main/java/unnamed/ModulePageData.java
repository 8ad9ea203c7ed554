package unnamed;

import java.util.ArrayList;

/**
 * A module page: html (htmlContent, shown instead of the modules when set) or a list of modules
 * (PageModule), with the page background. backgroundColor is an ARGB int, 0 for none.
 */
public final class ModulePageData {
	public String htmlContent = "";
	public int backgroundColor = 0;
	public String backgroundImageUrl = "";
	public ArrayList modules = new ArrayList();

	public ModulePageData(String text) throws ChainedException {
		this(new ActionItemData(text));
	}

	public ModulePageData(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.htmlContent = data.has("HtmlContent") ? data.getString("HtmlContent") : "";
			this.backgroundColor = data.has("BackgroundColor") ? data.getInt("BackgroundColor") : 0;
			this.backgroundImageUrl = data.has("BackgroundImageUrl") ? data.getString("BackgroundImageUrl") : "";
			if (data.has("Modules")) {
				ActionItemArray array = data.getArray("Modules");
				for (int i = 0, l = array.values.size(); i < l; i++) {
					this.modules.add(new PageModule(array.getObject(i)));
				}
			}
		}
	}
}
