/*
 * Retry handler for the full-list error dialog: it starts the activity's load task again on a new
 * background thread, using the activity reached through the dialog's FullLoadTask.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListFullActivity;

final class FullListRetryClickListener implements DialogInterface.OnClickListener {
	private FullLoadErrorDialogRunnable dialog;
	FullListRetryClickListener(final FullLoadErrorDialogRunnable dialog) {
		this.dialog = dialog;
	}
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		new Thread(CListFullActivity.getLoadTask(this.dialog.task.activity)).start();
	}

}
