package unnamed;

/**
 * The body of a detail page; each detail screen reads its own part, which is null when absent.
 */
public final class ContentBody {
	/** A post with its comments and forwards (WeiboDetailPageActivity). */
	public DetailData detail;
	/** A person's page (PersonDetailPageActivity). */
	public PersonDetailData person;
	/** A product's page (CommodityDetailPageActivity). */
	public DetailPayload product;

	public ContentBody() {}

	public ContentBody(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.detail = data.has("Detail") ? new DetailData(data.getObject("Detail")) : null;
			this.person = data.has("Person") ? new PersonDetailData(data.getObject("Person")) : null;
			this.product = data.has("Product") ? new DetailPayload(data.getObject("Product")) : null;
		}
	}
}
