/*
 * Dialog button listener whose click does nothing; its constructor ignores the chrome client it is
 * given.
 */
package unnamed;

import android.content.DialogInterface;

final class EmptyDialogListener implements DialogInterface.OnClickListener {
	EmptyDialogListener(WebAlertChromeClient webAlertChromeClient) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
