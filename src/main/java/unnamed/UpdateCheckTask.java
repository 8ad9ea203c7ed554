/*
 * Checks for a newer version: it requests the update endpoint, parses the reply into VersionInfo,
 * and posts a follow-up task to the activity's handler, an update dialog on success, a toast with
 * the status message otherwise, or UpdateErrorTask if anything throws.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.OptionListActivity;
import com.valvavex.tshirt.client1572283.R;

final class UpdateCheckTask implements Runnable
{
	final UpdateCheckClickListener listener;

	UpdateCheckTask(UpdateCheckClickListener _listener)
	{
		listener = _listener;
	}

	@Override
	public final void run()
	{
		try
		{
			OptionListActivity activity = listener.adapter.activity;
			
			// The query string comes from UrlUtil.buildRequestQuery; UrlUtil.format supplies the
			// extension after "Update.".
			String requestUrl = UrlUtil.resolveApiUrl(activity, "") + "/utility/Update." + UrlUtil.format + "?" + UrlUtil.buildRequestQuery(activity);
			
			String responseData = HttpHelper.request(activity, requestUrl, 0, true, true);

			VersionInfo version = new VersionInfo(responseData);
			
			if (version.status.success)
			{
				String msg = listener.adapter.activity.getString(R.string.currentversion) + "："
						+ listener.adapter.activity.getString(R.string.softversionshow) + "\n"
						+ listener.adapter.activity.getString(R.string.newversion) + "：" 
						+ version.newVersion + "\n"
						+ listener.adapter.activity.getString(R.string.updateinfo) + "：" 
						+ version.updateInfo;

				final String downloadUrl = version.downloadUrl;

				// UI work is posted rather than done here, so the dialog is built on the handler's
				// thread.
				listener.adapter.activity.handler.post(new UpdateDialogTask(this, msg,
						downloadUrl));
			}
			else
			{
				listener.adapter.activity.handler.post(new ShowToastTask(this, version));
			}
		}
		catch (Exception e)
		{
			listener.adapter.activity.handler.post(new UpdateErrorTask(this, e));
		}
	}
}
