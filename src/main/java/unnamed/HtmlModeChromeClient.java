/*
 * Replaces the WebView's JavaScript alert with a dialog that shows the page's message and a single
 * confirm button, whose listener receives the JsResult.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;
import com.valvavex.tshirt.client1572283.R;

public final class HtmlModeChromeClient extends WebChromeClient {
	private HtmlModeActivity activity;

	public HtmlModeChromeClient(HtmlModeActivity htmlmodeactivity) {
		activity = htmlmodeactivity;
	}

	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		android.app.AlertDialog.Builder builder = (new android.app.AlertDialog.Builder(
				activity))

		.setTitle(R.string.prompt).setMessage(message).setPositiveButton(
				R.string.ensure, new JsAlertConfirmListener(this, result));
		// With cancel disabled, the dialog can only be left through the confirm button's listener.
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// Returning true keeps the WebView from showing its own alert dialog.
		return true;
	}
}
