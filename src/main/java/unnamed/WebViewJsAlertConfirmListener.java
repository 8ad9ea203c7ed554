/*
 * Confirm-button handler for the JavaScript alert dialog: confirming the JsResult lets the page's
 * script continue past alert(). The client argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class WebViewJsAlertConfirmListener implements DialogInterface.OnClickListener {
	private JsResult jsResult;
	
	WebViewJsAlertConfirmListener(WebViewJsAlertChromeClient client, JsResult result) {
		jsResult = result;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		jsResult.confirm();
	}
}
