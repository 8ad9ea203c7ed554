/*
 * Shows a dialog with the exception's message after HtmlLoader fails to load the page, posted to
 * the handler's thread. Its retry button restarts loading through CommodityRetryClickListener, and
 * its close button is handled by CloseListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class CommodityDetailErrorDialogTask implements Runnable {
	final HtmlLoader parent;
	
	CommodityDetailErrorDialogTask(HtmlLoader loader, Exception exception) {
		parent = loader;
		error = exception;
	}

	private Exception error;

	public final void run() {
		try {
			new AlertDialog.Builder(parent.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(error.getMessage()).setPositiveButton(R.string.retry, new CommodityRetryClickListener(this)).setNegativeButton(R.string.close, new CloseListener(parent.activity)).show();
		} catch (Exception e) {			
			// An exception while building or showing the dialog is printed and then dropped.
			e.printStackTrace();
		}
	}
}
