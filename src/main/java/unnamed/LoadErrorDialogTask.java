/*
 * StartUpTask posts this Runnable when loading the content list fails; it shows the exception's
 * message in a dialog whose buttons either rerun the load on a new thread or finish the activity.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class LoadErrorDialogTask implements Runnable {
	private Exception exception;
	/**
	 * Package-visible so both button listeners can reach the activity through it.
	 */
	final StartUpTask task;
	LoadErrorDialogTask( StartUpTask task, Exception exception ) {
		this.task = task;
		this.exception = exception;
	}
	public final void run() {
		new AlertDialog.Builder(task.activity)
			.setIcon(R.drawable.icon32x32)
			.setTitle (R.string.prompt)
			.setMessage(exception.getMessage())
			.setPositiveButton(R.string.retry, new LoadRetryClickListener(this))
			.setNegativeButton(R.string.closeapp, new CloseAppClickListener(this))
			.show();
	}
}
