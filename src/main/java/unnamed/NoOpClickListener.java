package unnamed;

import android.content.DialogInterface;

/**
 * Negative button. It leaves NotifyLastID unchanged, so the same notice can return on a later day.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {
	NoOpClickListener(UpdateNoticeTask task){}
	public final void onClick(DialogInterface paramDialogInterface, int paramInt){}
}
