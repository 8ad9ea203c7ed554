// Stand-in for the Baidu map SDK 2.x map controller (com.baidu.mapapi.map.MapController), which no
// registry serves. It moves and zooms its MapView and switches tap handling on or off; animateTo
// moves at once and then sends its message, as the SDK does when the move ends.
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setCenter(GeoPoint point) {
		mapView.center = point;
		mapView.refresh();
	}

	public void setZoom(int zoom) {
		mapView.zoom = zoom;
		mapView.refresh();
	}

	public void enableClick(boolean enabled) {
		mapView.clickEnabled = enabled;
	}

	public void animateTo(GeoPoint point, Message message) {
		setCenter(point);
		if (message != null)
			message.sendToTarget();
	}
}
