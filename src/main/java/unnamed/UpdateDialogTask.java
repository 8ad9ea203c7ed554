/*
 * Shows the update dialog with the prepared version message: the positive button downloads from
 * the stored address through DownloadClickListener, and the negative one gets a NoOpClickListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class UpdateDialogTask implements Runnable
{
	final UpdateCheckTask task;
	private String message;
	/**
	 * Address taken from the version reply and passed unchanged to DownloadClickListener.
	 */
	final String url;

	UpdateDialogTask(UpdateCheckTask _task, String _message, String _url)
	{
		task = _task;
		message = _message;
		url = _url;
	}

	@Override
	public final void run()
	{
		String strUpdate = task.listener.adapter.activity.getString(R.string.ensureupdate);
		String strNotUpdate = task.listener.adapter.activity.getString(R.string.notupdate);

		new AlertDialog.Builder(task.listener.adapter.activity)
				.setIcon(R.drawable.icon32x32).setTitle(R.string.updatesoftware).setMessage(message)
				.setPositiveButton(strUpdate, new DownloadClickListener(url, task.listener.adapter.activity))
				.setNegativeButton(strNotUpdate, new NoOpClickListener(this)).show();
	}
}
