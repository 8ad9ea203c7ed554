/*
 * Runs on the UI thread after ContentLoadTask has built activity.html. It sets the WebView to
 * normal layout without a wide viewport, with network images blocked, then loads
 * ContentShowActivity.buildHtml with an empty base URL. Any exception is swallowed silently.
 */
package unnamed;

import android.webkit.WebSettings;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class LoadDataTask implements Runnable {
	private ContentLoadTask loader ;
	LoadDataTask(ContentLoadTask loader) {
		this.loader=loader;
	}
	public final void run() {
		try {
			loader.activity.webView.getSettings()
					.setLayoutAlgorithm(
							WebSettings.LayoutAlgorithm.NORMAL);
			loader.activity.webView.getSettings().setUseWideViewPort(false);
			loader.activity.webView.getSettings().setBlockNetworkImage(true);
			AppHelper.logDebug("AppDebug","ReadyLoadData");
			loader.activity.webView.loadDataWithBaseURL("", ContentShowActivity.buildHtml(loader.activity), "text/html", "utf-8", "");
			AppHelper.logDebug("AppDebug","StartLoadData");
			} catch (Exception ex) {
			
		}
	}
}
