package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Confirms the alert's JsResult.
 */
final class JsAlertConfirmListener2 implements DialogInterface.OnClickListener {
	private JsResult jsResult;
	
	JsAlertConfirmListener2(JsAlertChromeClient2 client, JsResult result) {
		jsResult = result;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Releases the page script waiting on the alert.
		jsResult.confirm();
	}
}
