/*
 * Retries a failed list load: the dialog's retry button runs a new loader from
 * ZIDManage.createLoader for the same activity on a fresh background thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.ZIDManage;

final class DialogRetryListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new Thread(ZIDManage.createLoader(errorTask.loader.manage)).start();
	}

	private LoadErrorDialog errorTask;

	DialogRetryListener(LoadErrorDialog errorTask) {
		this.errorTask = errorTask;
	}
}
