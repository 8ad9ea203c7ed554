package unnamed;

import com.valvavex.tshirt.client1572283.R;

final class FullSetTitleRunnable implements Runnable {
	private FullLoadTask task;

	FullSetTitleRunnable(FullLoadTask task) {
		this.task = task;
	}

	/**
	 * Resets the title to the app name after a successful fetch.
	 */
	@Override
	public final void run() {
		this.task.activity.setTitle(this.task.activity.getString(R.string.app_name));
	}
}
