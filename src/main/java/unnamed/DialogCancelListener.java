package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the progress dialog: nothing to undo.
 */
final class DialogCancelListener implements DialogInterface.OnCancelListener {
	@Override
	public final void onCancel(DialogInterface dialog) {
	}
}
