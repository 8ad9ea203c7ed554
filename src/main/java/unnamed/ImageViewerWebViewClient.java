/*
 * WebView client for the image viewer. It reports load errors in a long toast made of the wrong
 * string resource, a colon and the error description.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.valvavex.tshirt.client1572283.ImageViewerActivity;
import com.valvavex.tshirt.client1572283.R;

public final class ImageViewerWebViewClient extends WebViewClient {
	private ImageViewerActivity activity;

	public ImageViewerWebViewClient(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final void onReceivedError(WebView webview, int errorCode, String description,
			String failingUrl) {
		Toast.makeText(activity,
				(new StringBuilder())
						.append(activity.getString(R.string.wrong)).append(": ")
						.append(description).toString(), Toast.LENGTH_LONG).show();
	}

	/**
	 * Only defers to the default handling.
	 */
	public final void onPageFinished(WebView webview, String url) {
		super.onPageFinished(webview, url);
	}
}
