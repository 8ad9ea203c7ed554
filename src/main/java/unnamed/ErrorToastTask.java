/*
 * Shows the caught exception's message as a long toast over the listener's activity, so it has to
 * run on the UI thread.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows why the catalog request failed.
 */
final class ErrorToastTask implements Runnable {
	private CatalogSpinnerListener listener;
	private Exception e;

	ErrorToastTask(CatalogSpinnerListener listener, Exception e) {
		this.listener = listener;
		this.e = e;
	}

	@Override
	public final void run() {
		Toast.makeText(listener.activity, e.getMessage(), Toast.LENGTH_LONG).show();
	}
}
