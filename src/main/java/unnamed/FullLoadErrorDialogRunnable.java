package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class FullLoadErrorDialogRunnable implements Runnable {
	final FullLoadTask task;
	private Exception error;

	FullLoadErrorDialogRunnable(final FullLoadTask task, final Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		// Any exception from building or showing the dialog is swallowed on the UI thread.
		try {
			// Retry reruns the load through FullListRetryClickListener; the negative button is handled by
			// CloseListener, which finishes the activity.
			new AlertDialog.Builder(this.task.activity)
					.setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt)
					.setMessage(this.error.getMessage())
					.setPositiveButton(R.string.retry, new FullListRetryClickListener(this))
					.setNegativeButton(R.string.close, new CloseListener(this.task.activity))
					.show();
		} catch (Exception ex) {
		}
	}
}
