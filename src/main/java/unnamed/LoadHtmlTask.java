package unnamed;

import android.webkit.WebSettings;

/**
 * Hands the server HTML to the WebView and shows the new page from its top.
 */
final class LoadHtmlTask implements Runnable {
	private ContentLoadTask loader;
	private String baseUrl;

	LoadHtmlTask(ContentLoadTask loader, String baseUrl) {
		this.loader = loader;
		this.baseUrl = baseUrl;
	}

	/**
	 * WebView methods must run on the thread that made the WebView, so the loader posts them here.
	 */
	@Override
	public final void run() {
		loader.activity.webView.getSettings().setSupportZoom(false);
		loader.activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
		loader.activity.webView.getSettings().setSupportMultipleWindows(false);
		loader.activity.webView.getSettings().setUseWideViewPort(false);
		loader.activity.webView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.NORMAL);
		loader.activity.webView.getSettings().setBlockNetworkImage(true);
		loader.activity.webView.loadDataWithBaseURL(baseUrl,
				loader.activity.result.html, "text/html", "utf-8", "");
		loader.activity.webView.scrollTo(0, 0);
	}
}
