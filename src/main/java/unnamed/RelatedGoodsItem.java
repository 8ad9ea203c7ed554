/*
 * Data for one related good, read from an ActionItemData object. A null object or a missing key
 * keeps "" for the strings and null for action.
 */
package unnamed;

/**
 * A related good on a product's page.
 */
public final class RelatedGoodsItem {
	public String imageUrl = "";
	public String text = "";
	public ActionItem action;

	public RelatedGoodsItem() {}

	public RelatedGoodsItem(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.imageUrl = data.has("ImageUrl") ? data.getString("ImageUrl") : "";
			this.text = data.has("Text") ? data.getString("Text") : "";
			this.action = data.has("Action") ? new ActionItem(data.getObject("Action")) : null;
		}
	}
}
