/*
 * Result holder filled by AppHelper.handleUrl; WebPageViewClient reads handled, type and actionId.
 */
package unnamed;

public final class UrlActionInfo {
	public Boolean handled = false;
	public String name = "";
	public String value = "";
	public UrlActionType type = UrlActionType.OTHER;
	public String actionId = "";
	public Boolean flag = false;
}
