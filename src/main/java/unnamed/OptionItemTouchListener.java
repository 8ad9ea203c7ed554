/*
 * Swaps a row's rounded background between pressed and released images by the row's place in the
 * list: top, bottom, center, or round when it is the only row. It returns false, so the view's own
 * touch handling, clicks included, still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class OptionItemTouchListener implements View.OnTouchListener
{
	private OptionListAdapter adapter;

	private int position;

	OptionItemTouchListener(OptionListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// A single row is both first and last, so the last-row test sits inside the first-row
			// case: with size 1, row 0 gets round; with size 3, row 0 gets top.
			if (position == 0)
			{
				if (position == adapter.items.size() - 1)
				{
					view.setBackgroundResource(R.drawable.roundlistview_item_round_down);
				}
				else
				{
					view.setBackgroundResource(R.drawable.roundlistview_item_top_down);
				}
			}
			else if (position == adapter.items.size() - 1)
			{
				view.setBackgroundResource(R.drawable.roundlistview_item_bottom_down);
			}
			else
			{
				view.setBackgroundResource(R.drawable.roundlistview_item_center_down);
			}
		}
		else if (event.getAction() != MotionEvent.ACTION_MOVE)
		{
			// Any action other than down or move, such as up or cancel, restores the released
			// image.
			if (position == 0)
			{
				if (position == adapter.items.size() - 1)
				{
					view.setBackgroundResource(R.drawable.roundlistview_item_round_up);
				}
				else
				{
					view.setBackgroundResource(R.drawable.roundlistview_item_top_up);
				}
			}
			else if (position == adapter.items.size() - 1)
			{
				view.setBackgroundResource(R.drawable.roundlistview_item_bottom_up);
			}
			else
			{
				view.setBackgroundResource(R.drawable.roundlistview_item_center_up);
			}
		}

		return false;
	}
}
