package unnamed;

/**
 * One step of a screen's back history: the page (a web URL, or the source id of a content page),
 * whether it was the first page, and whether it is a web URL.
 */
public final class HistoryEntry {
	public String url;
	public boolean firstPage;
	public boolean isWebUrl;

	public HistoryEntry(String url, boolean firstPage, boolean isWebUrl) {
		this.url = url;
		this.firstPage = firstPage;
		this.isWebUrl = isWebUrl;
	}
}
