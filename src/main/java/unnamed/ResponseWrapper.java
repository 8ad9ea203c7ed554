package unnamed;

/**
 * Answer of /pay/PayGet: the status and the order text handed to the payment service.
 */
public final class ResponseWrapper {
	public ActionData status = new ActionData();
	public String payData = "";

	public ResponseWrapper(String text) throws ChainedException {
		ActionItemData data = new ActionItemData(text);
		this.status = data.has("Status") ? new ActionData(data.getObject("Status")) : new ActionData();
		this.payData = data.has("PayData") ? data.getString("PayData") : "";
	}
}
