package unnamed;

/**
 * How a module shows its items. imageRatio: 0 and 5 golden, 1 square, 2 4:3, 3 2:1, 4 16:9,
 * 6 6:1, 7 3:1. gravity: 1 center, 2 left, 3 right. lines 3 is a single line. bgStyle 0-9
 * (8 and 9 stripe the rows). dividerStyle 0 none. imageSize 1, 2, 3 = 32, 48, 64 dp. Colors are
 * ARGB ints. searchUrl is ActionItem JSON in which "{zhuiword}" stands for the search term.
 */
public final class ModuleStyle {
	public int columns = 0;
	public int imageRatio = 0;
	public boolean hideText = false;
	public int gravity = 0;
	public int lines = 0;
	public int textColor = 0;
	public int selectedTextColor = 0;
	public int bgStyle = 0;
	public int dividerStyle = 0;
	public int imageSize = 0;
	public String searchUrl = "";

	public ModuleStyle() {}

	public ModuleStyle(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.columns = data.has("Columns") ? data.getInt("Columns") : 0;
			this.imageRatio = data.has("ImageRatio") ? data.getInt("ImageRatio") : 0;
			this.hideText = data.has("HideText") ? data.getBoolean("HideText") : false;
			this.gravity = data.has("Gravity") ? data.getInt("Gravity") : 0;
			this.lines = data.has("Lines") ? data.getInt("Lines") : 0;
			this.textColor = data.has("TextColor") ? data.getInt("TextColor") : 0;
			this.selectedTextColor = data.has("SelectedTextColor") ? data.getInt("SelectedTextColor") : 0;
			this.bgStyle = data.has("BgStyle") ? data.getInt("BgStyle") : 0;
			this.dividerStyle = data.has("DividerStyle") ? data.getInt("DividerStyle") : 0;
			this.imageSize = data.has("ImageSize") ? data.getInt("ImageSize") : 0;
			this.searchUrl = data.has("SearchUrl") ? data.getString("SearchUrl") : "";
		}
	}
}
