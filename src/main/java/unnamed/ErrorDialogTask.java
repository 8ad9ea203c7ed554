/*
 * Posted to the UI thread when loading throws. It shows a dialog with the exception message that
 * offers retry or close, then marks the activity loaded.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

/**
 * 显示错误对话框
 */
final class ErrorDialogTask implements Runnable {

	final ActionLoader loader;
	private Exception error;

	ErrorDialogTask(final ActionLoader loader, final Exception error) {
		this.loader = loader;
		this.error = error;
	}

	@Override
	public final void run() {
		// Any exception while building or showing the dialog is swallowed, and in that case loaded
		// is left unchanged.
		try {
			new AlertDialog.Builder(loader.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(error.getMessage()).setPositiveButton(R.string.retry, new RetryListener(this)).setNegativeButton(R.string.close, new CloseListener(loader.activity)).show();
			this.loader.activity.loaded = true;
		} catch (Exception e) {
		}
	}
}
