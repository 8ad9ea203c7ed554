package unnamed;

/**
 * Runs after the server HTML was handed to the WebView: shows the new page from its top.
 */
final class LoadHtmlTask implements Runnable {
	private ContentLoadTask loader;

	LoadHtmlTask(ContentLoadTask loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		loader.activity.webView.scrollTo(0, 0);
	}
}
