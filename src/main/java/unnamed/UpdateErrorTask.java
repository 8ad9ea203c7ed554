package unnamed;

import android.widget.Toast;

/**
 * Shows why the update check failed.
 */
final class UpdateErrorTask implements Runnable {
	private UpdateCheckTask task;
	private Exception e;

	UpdateErrorTask(UpdateCheckTask task, Exception e) {
		this.task = task;
		this.e = e;
	}

	@Override
	public final void run() {
		// The toast's context is the activity reached through the task's listener and adapter, and
		// its text is the exception's own message.
		Toast.makeText(task.listener.adapter.activity, e.getMessage(), Toast.LENGTH_LONG).show();
	}
}
