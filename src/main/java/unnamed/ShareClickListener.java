/*
 * Shares the app: on click it builds a page address from a fixed prefix, the SCID string resource
 * and ".aspx", and passes it with the app name to ActionLauncher.shareText.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class ShareClickListener implements View.OnClickListener
{
	private OptionListAdapter adapter;

	ShareClickListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v)
	{
		final String shareUrl = "http://apps.example/m/s"
				+ adapter.activity.getString(R.string.SCID) + ".aspx";
		final String shareText = adapter.activity.getString(R.string.app_name);

		ActionLauncher.shareText(adapter.activity, shareText, shareUrl);
	}
}
