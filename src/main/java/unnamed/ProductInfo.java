/*
 * Product detail data built from an ActionItemData object. Each field is read only when its key
 * exists; otherwise it keeps "" or null.
 */
package unnamed;

/**
 * The product of a detail page. pictureUrls holds at least one entry ("" when there is no
 * picture); button and buttonAction are null when absent.
 */
public final class ProductInfo {
	public String[] pictureUrls = new String[] { "" };
	public String name = "";
	public String price = "";
	public String priceDesc = "";
	public String originalPrice = "";
	public String firstInfo = "";
	public String secondInfo = "";
	public String thirdInfo = "";
	public DetailButton button;
	public ActionItem buttonAction;

	public ProductInfo() {}

	public ProductInfo(ActionItemData data) throws ChainedException {
		if (data != null) {
			// An absent or empty PictureUrls array keeps the one-entry {""} default, so
			// pictureUrls[0] can always be read. A two-entry array becomes a two-element String[].
			if (data.has("PictureUrls")) {
				ActionItemArray array = data.getArray("PictureUrls");
				if (array.values.size() > 0) {
					this.pictureUrls = new String[array.values.size()];
					for (int i = 0; i < this.pictureUrls.length; i++) {
						// String.valueOf turns each raw value into text, so a non-string entry
						// becomes its string form and a null entry the text "null".
						this.pictureUrls[i] = String.valueOf(array.values.get(i));
					}
				}
			}
			this.name = data.has("Name") ? data.getString("Name") : "";
			this.price = data.has("Price") ? data.getString("Price") : "";
			this.priceDesc = data.has("PriceDesc") ? data.getString("PriceDesc") : "";
			this.originalPrice = data.has("OriginalPrice") ? data.getString("OriginalPrice") : "";
			this.firstInfo = data.has("FirstInfo") ? data.getString("FirstInfo") : "";
			this.secondInfo = data.has("SecondInfo") ? data.getString("SecondInfo") : "";
			this.thirdInfo = data.has("ThirdInfo") ? data.getString("ThirdInfo") : "";
			// Button and ButtonAction are read from separate keys, so either one can be set while
			// the other stays null.
			this.button = data.has("Button") ? new DetailButton(data.getObject("Button")) : null;
			this.buttonAction = data.has("ButtonAction") ? new ActionItem(data.getObject("ButtonAction")) : null;
		}
	}
}
