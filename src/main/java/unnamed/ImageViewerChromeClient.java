/*
 * Passes page load progress to the activity, multiplied by 100. Example: a WebView progress of 50
 * becomes 5000 on the window's 0 to 10000 scale.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.tshirt.client1572283.ImageViewerActivity;

public final class ImageViewerChromeClient extends WebChromeClient {
	private ImageViewerActivity activity;

	public ImageViewerChromeClient(
			ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final void onProgressChanged(WebView webview, int progress) {
		activity.setProgress(progress * 100);
	}
}
