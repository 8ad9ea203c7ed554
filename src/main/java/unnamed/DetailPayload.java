/*
 * Builds a product's detail page from parsed data and replaces each default part only when its key
 * is present, so every field stays non-null after construction.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A product's detail page: the product, three sections (always present) and the related goods
 * (RelatedGoodsItem).
 */
public final class DetailPayload {
	public ProductInfo product = new ProductInfo();
	public DetailSection linkSection = new DetailSection();
	public DetailSection buttonSection = new DetailSection();
	public DetailSection iconSection = new DetailSection();
	public ArrayList relatedItems = new ArrayList();

	public DetailPayload() {}

	/**
	 * A null data keeps all the defaults.
	 */
	public DetailPayload(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.product = data.has("Product") ? new ProductInfo(data.getObject("Product")) : new ProductInfo();
			this.linkSection = data.has("LinkSection") ? new DetailSection(data.getObject("LinkSection")) : new DetailSection();
			this.buttonSection = data.has("ButtonSection") ? new DetailSection(data.getObject("ButtonSection")) : new DetailSection();
			this.iconSection = data.has("IconSection") ? new DetailSection(data.getObject("IconSection")) : new DetailSection();
			// Without RelatedItems the list stays empty; otherwise each array element becomes one
			// RelatedGoodsItem, in array order.
			if (data.has("RelatedItems")) {
				ActionItemArray array = data.getArray("RelatedItems");
				for (int i = 0, l = array.values.size(); i < l; i++) {
					this.relatedItems.add(new RelatedGoodsItem(array.getObject(i)));
				}
			}
		}
	}
}
