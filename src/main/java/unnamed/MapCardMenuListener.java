/*
 * Menu-button handler that toggles the menu bar of the activity held by the map card view.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.MapCardActivity;

final class MapCardMenuListener implements View.OnClickListener {
	private MapCardView mapCardView;

	MapCardMenuListener(MapCardView mapcardview,
			MapCardActivity mapcardactivity) {
		mapCardView = mapcardview;
	}

	public final void onClick(View view) {
		mapCardView.activity.menuBar.toggle();
	}
}
