/*
 * Finishes the activity held by the view; the activity passed to the constructor is ignored.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.OptionListActivity;

final class OptionBackClickListener implements View.OnClickListener
{
	private OptionListView view;

	OptionBackClickListener(OptionListView _view, OptionListActivity activity)
	{
		view = _view;
	}

	@Override
	public final void onClick(View v)
	{
		view.activity.finish();
	}
}
