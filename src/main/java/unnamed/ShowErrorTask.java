package unnamed;

import android.widget.Toast;

/**
 * Shows why the user name change failed.
 */
final class ShowErrorTask implements Runnable {
	private ChangeUsernameTask task;
	private Exception e;

	ShowErrorTask(ChangeUsernameTask task, Exception e) {
		this.task = task;
		this.e = e;
	}

	@Override
	public final void run() {
		// The toast's context is the activity reached through the task's listener and view, and
		// its text is the exception's own message.
		Toast.makeText(task.listener.view.activity, e.getMessage(), Toast.LENGTH_LONG).show();
	}
}
