/*
 * Gives a touched row press feedback: its background switches to listcolor_press on down, stays
 * during moves, and returns to listcolor1 on up, cancel or any other action.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class ListHighlightTouchListener implements View.OnTouchListener {
	ListHighlightTouchListener(WeiboListAdapter adapter) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			v.setBackgroundColor(v.getResources().
					getColor(R.color.listcolor_press));
		else if (event.getAction() == MotionEvent.ACTION_MOVE)
			;//do emtpy
		else {
				v.setBackgroundColor(v.getResources().getColor(
						R.color.listcolor1));
		}

		// False lets the row's click handling still run.
		return false;
	}
}
