package unnamed;

import android.widget.Toast;

/**
 * Shows the server answer to the new user name.
 */
final class ShowResultTask implements Runnable {
	private ChangeUsernameTask task;
	private String msg;

	ShowResultTask(ChangeUsernameTask task, String msg) {
		this.task = task;
		this.msg = msg;
	}

	@Override
	public final void run() {
		Toast.makeText(task.listener.view.activity, msg, Toast.LENGTH_LONG).show();
	}
}
