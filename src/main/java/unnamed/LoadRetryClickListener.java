package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.main;

final class LoadRetryClickListener implements DialogInterface.OnClickListener {
	private LoadErrorDialogTask dialogTask;
	LoadRetryClickListener( LoadErrorDialogTask dialogTask ) {
		this.dialogTask = dialogTask;
	}
	/**
	 * As in StartUpRetryClickListener, the flag is set first, then a fresh thread reruns the whole load
	 * task.
	 */
	public final void onClick( DialogInterface dialog, int which ) {
		AppHelper.printDebug("loadContent Start 4");
		main.setLoading(dialogTask.task.activity, true);
		new Thread(main.getLoadTask(dialogTask.task.activity)).start();
	}
}
