package unnamed;

import java.util.ArrayList;

/**
 * Answer of /action/Result, /content/ZActionitem and /content/Share2ActionItem: one item to start
 * (item, null when absent), a list to choose from (items), and the status shown when there is
 * nothing to start (resultInfo).
 */
public final class ActionResult {
	public ActionData resultInfo = new ActionData();
	public ActionItem item;
	public ArrayList items = new ArrayList();

	public ActionResult(String text) throws ChainedException {
		ActionItemData data = new ActionItemData(text);
		this.resultInfo = data.has("Status") ? new ActionData(data.getObject("Status")) : new ActionData();
		this.item = data.has("Item") ? new ActionItem(data.getObject("Item")) : null;
		if (data.has("Items")) {
			ActionItemArray array = data.getArray("Items");
			for (int i = 0, l = array.values.size(); i < l; i++) {
				this.items.add(new ActionItem(array.getObject(i)));
			}
		}
	}
}
