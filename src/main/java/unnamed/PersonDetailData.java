package unnamed;

/**
 * A person's page: the header (always present) and the person's posts (null when absent).
 */
public final class PersonDetailData {
	public PersonHeader header = new PersonHeader();
	public PersonWeiboInfo weiboInfo;

	public PersonDetailData() {}

	public PersonDetailData(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.header = data.has("Header") ? new PersonHeader(data.getObject("Header")) : new PersonHeader();
			this.weiboInfo = data.has("WeiboInfo") ? new PersonWeiboInfo(data.getObject("WeiboInfo")) : null;
		}
	}
}
