/*
 * Posted to the activity's handler when the update reply reports no success; it toasts the status
 * message carried in that VersionInfo.
 */
package unnamed;

import android.widget.Toast;

final class ShowToastTask implements Runnable
{
	private UpdateCheckTask task;
	private VersionInfo info;

	ShowToastTask(UpdateCheckTask _task, VersionInfo version)
	{
		task = _task;
		info = version;
	}

	@Override
	public final void run()
	{
		Toast.makeText(task.listener.adapter.activity, info.status.message, Toast.LENGTH_LONG).show();
	}
}
