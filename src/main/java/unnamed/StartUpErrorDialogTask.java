/*
 * StartUpTask posts this Runnable when a step outside its content-list block fails; it shows the
 * exception message with a retry button that reruns the load task and a close button handled by
 * CloseListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class StartUpErrorDialogTask implements Runnable {
	private Exception exception;
	/**
	 * Package-visible so the retry listener can reach the activity through it.
	 */
	final StartUpTask task;
	StartUpErrorDialogTask( StartUpTask task, Exception exception ) {
		this.task = task;
		this.exception = exception;
	}
	public final void run() {
		new AlertDialog.Builder(task.activity)
			.setIcon(R.drawable.icon32x32)
			.setTitle (R.string.prompt)
			.setMessage( exception.getMessage() )
			.setPositiveButton(R.string.retry, new StartUpRetryClickListener(this))
			.setNegativeButton(R.string.closeapp, new CloseListener(task.activity))
			.show();
	}
}
