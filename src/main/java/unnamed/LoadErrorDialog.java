/*
 * Runs on the UI thread after a load throws. It shows the exception's message with a retry button,
 * which starts a new load, and a close button, which finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class LoadErrorDialog implements Runnable {
	@Override
	public final void run() {
		new AlertDialog.Builder(loader.manage)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(error.getMessage())
				.setPositiveButton(R.string.retry, new DialogRetryListener(this))
				.setNegativeButton(R.string.close, new DialogCloseListener(this))
				.show();
	}

	/**
	 * Package-visible so the retry and close listeners can reach the activity through it.
	 */
	final ZIDListLoader loader;
	private Exception error;

	LoadErrorDialog(ZIDListLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}
}
