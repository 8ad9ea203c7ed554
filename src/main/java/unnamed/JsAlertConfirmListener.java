package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Confirms the alert's JsResult, so the page script waiting on it goes on.
 */
final class JsAlertConfirmListener implements DialogInterface.OnClickListener {
	private JsResult jsResult;

	JsAlertConfirmListener(Object client, JsResult result) {
		jsResult = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		jsResult.confirm();
	}
}
