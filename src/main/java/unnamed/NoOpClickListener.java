package unnamed;

import android.content.DialogInterface;

/**
 * Negative button that only closes its dialog. On the notice (UpdateNoticeTask) it leaves
 * NotifyLastID unchanged, so the same notice can return on a later day.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {
	NoOpClickListener(UpdateNoticeTask task){}
	NoOpClickListener(Object owner){}
	NoOpClickListener(){}
	public final void onClick(DialogInterface dialog, int which){}
}
