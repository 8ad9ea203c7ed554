/*
 * Back-button handler that finishes the activity held by the map card view.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.MapCardActivity;

final class MapCardCloseListener implements View.OnClickListener {
	private MapCardView mapCardView;

	MapCardCloseListener(MapCardView mapcardview,
			MapCardActivity mapcardactivity) {
		mapCardView = mapcardview;
	}

	public final void onClick(View view) {
		mapCardView.activity.finish();
	}
}
