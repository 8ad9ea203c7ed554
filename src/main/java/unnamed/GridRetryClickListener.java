/*
 * Retry button of the grid's load-error dialog: a click shows the progress dialog again, then
 * reruns the activity's load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

final class GridRetryClickListener implements DialogInterface.OnClickListener {
	private LoadErrorDialogRunnable parent;

	GridRetryClickListener(LoadErrorDialogRunnable parent) {
		this.parent = parent;
	}
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		parent.task.activity.progressDialog.show();
		new Thread(CListGridImgTxtActivity.getLoadTask(parent.task.activity)).start();
	}
}
