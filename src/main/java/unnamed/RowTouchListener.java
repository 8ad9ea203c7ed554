package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class RowTouchListener implements View.OnTouchListener {
	RowTouchListener(FileListAdapter adapter, int position) {
		this.position = position;
	}

	private int position;

	/**
	 * Any action other than down or move restores the stripe colour.
	 * Returning false lets the click listener still fire.
	 */
	public final boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
		else if (event.getAction() != MotionEvent.ACTION_MOVE)
			if (position % 2 == 1)
				view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
			else
				view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));

		return false;
	}
}
