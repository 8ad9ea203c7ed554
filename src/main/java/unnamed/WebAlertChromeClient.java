/*
 * Replaces the WebView's JavaScript alert with a native dialog that can't be cancelled. It shows
 * the alert's message and a single close button whose listener receives the JsResult.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.WebActivity;

public final class WebAlertChromeClient extends WebChromeClient {
	@Override
	public final boolean onJsAlert(WebView view, String url,
			String message, JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setTitle(R.string.prompt).setMessage(message)
				.setNegativeButton(R.string.close, new JsAlertConfirmListener(this, result));
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// Returning true tells the WebView that this method handles the alert, so the WebView
		// shows none of its own.
		return true;
	}

	private WebActivity activity;

	public WebAlertChromeClient(WebActivity activity) {
		this.activity = activity;
	}
}
