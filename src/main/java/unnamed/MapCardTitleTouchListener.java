/*
 * Title bar touch handler that hides the map card activity's menu bar and returns false, so the
 * title bar still gets the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.MapCardActivity;

final class MapCardTitleTouchListener implements View.OnTouchListener {
	private MapCardView mapCardView;

	MapCardTitleTouchListener(MapCardView mapcardview,
			MapCardActivity mapcardactivity) {
		mapCardView = mapcardview;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		mapCardView.activity.menuBar.hide();
		return false;
	}
}
