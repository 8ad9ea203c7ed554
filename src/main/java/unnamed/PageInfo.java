/*
 * Reads page count and current page from a server object; missing keys, or a null object, leave
 * both at 0.
 */
package unnamed;

/**
 * The paging block of a list response.
 */
public final class PageInfo {
	public int pageCount = 0;
	public int currentPage = 0;

	public PageInfo() {}

	public PageInfo(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.pageCount = data.has("PageCount") ? data.getInt("PageCount") : 0;
			this.currentPage = data.has("CurrentPage") ? data.getInt("CurrentPage") : 0;
		}
	}
}
