/*
 * Serializable value object filled from an ActionItemData record; each field starts as an empty
 * string or zero and is overwritten only when its matching key is present.
 */
package unnamed;

import java.io.Serializable;

public final class DealItem implements Serializable{

	private static final long serialVersionUID = -2655238601227471673L;
	public String name = "";
	public String picture = "";
	public String originalPrice = "";
	public int promotionType = 0;
	public String promotionPrice = "";
	public int dealNumber = 0;
	public String status = "";
	public String source = "";
	
	public DealItem() {}
	
	/**
	 * A null data leaves every field at its default. Each present key is read with getString or
	 * getInt, so a ChainedException from any read leaves the constructor at once and no object is
	 * produced.
	 */
	public DealItem(ActionItemData data) throws ChainedException {
		if(data!=null) {
			this.name = data.has("Name")?data.getString("Name"):"";
			this.picture = data.has("Picture")?data.getString("Picture"):"";
			this.originalPrice = data.has("OriginalPrice")?data.getString("OriginalPrice"):"";
			this.promotionType = data.has("PromotionType")?data.getInt("PromotionType"):0;
			this.promotionPrice = data.has("PromotionPrice")?data.getString("PromotionPrice"):"";
			this.dealNumber = data.has("DealNumber")?data.getInt("DealNumber"):0;
			this.status = data.has("Status")?data.getString("Status"):"";
			this.source = data.has("Source")?data.getString("Source"):"";
			// Freight is read but not stored
			if(data.has("Freight")) {
				data.getString("Freight");
			}
		}
	}
}
