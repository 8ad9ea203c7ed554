/*
 * Shows a failed submit's exception message as a long toast on the activity reached through
 * task.listener.layoutView; it must run on a thread with a Looper.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows why the password change failed.
 */
final class PasswordSubmitErrorRunnable implements Runnable {
	private PasswordSubmitTask task;
	private Exception e;

	PasswordSubmitErrorRunnable(PasswordSubmitTask task, Exception e) {
		this.task = task;
		this.e = e;
	}

	@Override
	public final void run() {
		Toast.makeText(task.listener.layoutView.activity, e.getMessage(), Toast.LENGTH_LONG).show();
	}
}
