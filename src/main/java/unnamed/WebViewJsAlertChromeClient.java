package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.WebActivity;

/**
 * Shows JavaScript alert() as a native dialog with the prompt title and the page's message.
 */
final class WebViewJsAlertChromeClient extends WebChromeClient {
	private WebViewLayout layout;
	
	WebViewJsAlertChromeClient(WebViewLayout layout, WebActivity activity) {
		this.layout = layout;
    }

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		//弹出提示框
		AlertDialog.Builder builder = new AlertDialog.Builder(layout.activity).
								setTitle(R.string.prompt).
								setMessage(message).
								setPositiveButton(R.string.ensure, new WebViewJsAlertConfirmListener(this, result));
		// Not cancelable, so the dialog can only close through the confirm button, which confirms
		// the JsResult.
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// True tells the WebView the alert is handled here; the script waits until the JsResult is
		// confirmed.
		return true;
	}
}
