/*
 * Dialog button handler for the exit prompt shown by HtmlBackButtonListener. It sets RESULT_OK on
 * that listener's activity, calls MyApplication.instance.exit(), and then ends the process with
 * System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.MyApplication;

final class BackExitConfirmListener implements DialogInterface.OnClickListener {
	 BackExitConfirmListener(HtmlBackButtonListener htmlBackButtonListener) {
		this.htmlBackButtonListener = htmlBackButtonListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.htmlBackButtonListener.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.exit();
		System.exit(0);
	}

	private HtmlBackButtonListener htmlBackButtonListener;
}
