/*
 * Retry button of the startup error dialog. It sets the activity's loading flag again, which the
 * failure path cleared, and then runs the activity's load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.main;

final class StartUpRetryClickListener implements DialogInterface.OnClickListener {
	
	private StartUpErrorDialogTask dialogTask;

	StartUpRetryClickListener( StartUpErrorDialogTask dialogTask ) {
		this.dialogTask= dialogTask;
	}

	public final void onClick( DialogInterface dialog, int which ) {
		AppHelper.printDebug("loadContent Start 5");
		main.setLoading(dialogTask.task.activity, true);
		new Thread(main.getLoadTask(dialogTask.task.activity)).start();
	}
}
