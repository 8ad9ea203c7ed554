/*
 * Opens the option screen through ActionLauncher: on click it fills an ActionItem with fixed
 * values (id 700, type 3, source "3", history kept) plus the localized option title, then starts
 * it.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class OptionClickListener implements View.OnClickListener
{
	private OptionListAdapter adapter;

	OptionClickListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v)
	{
		ActionItem actionItem = new ActionItem();
		actionItem.actionId = 700;
		actionItem.title = adapter.activity.getString(R.string.option);
		actionItem.zid = 0;
		actionItem.actionType = 3;
		actionItem.sourceId = "3";
		actionItem.keepHistory = true;

		ActionLauncher.startAction(adapter.activity, actionItem);
	}
}
