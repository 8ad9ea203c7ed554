/*
 * Shows the server's message text as a long toast on the activity reached through
 * task.listener.layoutView; it must run on a thread with a Looper.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows the server answer to the password change.
 */
final class PasswordSubmitResultRunnable implements Runnable {
	private PasswordSubmitTask task;
	private String msg;

	PasswordSubmitResultRunnable(PasswordSubmitTask task, String msg) {
		this.task = task;
		this.msg = msg;
	}

	@Override
	public final void run() {
		Toast.makeText(task.listener.layoutView.activity, msg, Toast.LENGTH_LONG).show();
	}
}
