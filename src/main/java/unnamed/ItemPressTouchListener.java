package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

/**
 * Gives a row a pressed colour while touched. The adapter argument is not kept.
 */
final class ItemPressTouchListener implements View.OnTouchListener {

	private int position;

	ItemPressTouchListener(ZIDListAdapter zidListAdapter, int position) {
		this.position = position;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// A down shows the press colour, moves are ignored,
		// and any other action restores the row's parity colour.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(v.getResources().getColor(
					R.color.listcolor_press));
		} else if (event.getAction() != MotionEvent.ACTION_MOVE) {
			if (position % 2 == 1)
				v.setBackgroundColor(v.getResources().getColor(
						R.color.listcolor1));
			else
				v.setBackgroundColor(v.getResources().getColor(
						R.color.listcolor2));
		}
		// Not consuming the touch lets the row's click listener still fire.
		return false;
	}
}
