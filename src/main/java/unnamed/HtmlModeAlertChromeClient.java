/*
 * Replaces the WebView's JavaScript alert with a dialog that shows the page's message and a single
 * close button, whose listener is given the JsResult.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;
import com.valvavex.tshirt.client1572283.R;

public final class HtmlModeAlertChromeClient extends WebChromeClient {
	private HtmlModeActivity activity;

	public HtmlModeAlertChromeClient(HtmlModeActivity htmlmodeactivity) {
		activity = htmlmodeactivity;
	}

	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		android.app.AlertDialog.Builder builder = (new android.app.AlertDialog.Builder(
				activity))

		.setTitle(R.string.prompt)
				.setMessage(message)
				.setNegativeButton(R.string.close,
						new JsAlertConfirmListener(this, result));
		// With cancel disabled, the dialog can only be dismissed through the button listener that
		// holds the JsResult.
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// Returning true tells the WebView the alert is handled here, so its own default dialog is
		// not shown.
		return true;
	}
}
