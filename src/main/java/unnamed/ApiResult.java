package unnamed;

/**
 * Answer of the /passport requests and of ZIDAdd, ZIDDEL and apns Bind: the status and, after a
 * login, registration or name change, the login string (with the account of an automatic
 * registration).
 */
public final class ApiResult {
	public ActionData status = new ActionData();
	public String loginStr = "";
	public String username = "";
	public String password = "";

	public ApiResult(String text) throws ChainedException {
		ActionItemData data = new ActionItemData(text);
		this.status = data.has("Status") ? new ActionData(data.getObject("Status")) : new ActionData();
		this.loginStr = data.has("LoginStr") ? data.getString("LoginStr") : "";
		this.username = data.has("UserName") ? data.getString("UserName") : "";
		this.password = data.has("PassWord") ? data.getString("PassWord") : "";
	}
}
