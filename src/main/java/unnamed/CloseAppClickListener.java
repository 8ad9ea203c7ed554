/*
 * Negative button of the load-error dialog, which finishes the activity reached through the dialog
 * task's StartUpTask.
 */
package unnamed;

import android.content.DialogInterface;

final class CloseAppClickListener implements DialogInterface.OnClickListener {
	
	private LoadErrorDialogTask dialogTask;

	CloseAppClickListener( LoadErrorDialogTask dialogTask ) {
		this.dialogTask = dialogTask;
	}

	public final void onClick( DialogInterface dialog, int which ) {
		dialogTask.task.activity.finish();
	}
}
