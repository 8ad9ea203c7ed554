/*
 * Dialog button handler that, when pressed, starts a new AutoRegisterTask for the activity reached
 * through the first-run dialog's startup task.
 */
package unnamed;

import android.content.DialogInterface;

final class AutoRegClickListener implements DialogInterface.OnClickListener {
	
	private FirstRunDialogTask dialogTask;

	AutoRegClickListener( FirstRunDialogTask dialogTask ) {
		this.dialogTask = dialogTask;
	}
	
	public final void onClick( DialogInterface dialog, int whichButton ) {
		new AutoRegisterTask(dialogTask.task.activity).execute();
	}
}
