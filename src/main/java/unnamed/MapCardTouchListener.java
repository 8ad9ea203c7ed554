/*
 * Touch handler on the card view itself that hides the activity's menu bar and returns false,
 * leaving the event unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.MapCardActivity;

final class MapCardTouchListener implements View.OnTouchListener {
	private MapCardView mapCardView;

	MapCardTouchListener(MapCardView mapcardview,
			MapCardActivity mapcardactivity) {
		mapCardView = mapcardview;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		mapCardView.activity.menuBar.hide();
		return false;
	}
}
