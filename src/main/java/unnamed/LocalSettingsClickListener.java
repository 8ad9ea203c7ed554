/*
 * Starts LocalSettingsActivity from the options list activity when its row is clicked;
 * OptionListAdapter attaches it to items of type 2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.LocalSettingsActivity;

final class LocalSettingsClickListener implements View.OnClickListener
{
	private OptionListAdapter adapter;

	LocalSettingsClickListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(adapter.activity, LocalSettingsActivity.class);

		adapter.activity.startActivity(intent);
	}
}
