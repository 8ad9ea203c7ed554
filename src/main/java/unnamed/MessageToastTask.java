package unnamed;

import android.widget.Toast;

/**
 * Shows the server message of a failed catalog request.
 */
final class MessageToastTask implements Runnable {
	private CatalogSpinnerListener listener;
	private String msg;

	MessageToastTask(CatalogSpinnerListener listener, String msg) {
		this.listener = listener;
		this.msg = msg;
	}

	@Override
	public final void run() {
		Toast.makeText(listener.activity, msg, Toast.LENGTH_LONG).show();
	}
}
