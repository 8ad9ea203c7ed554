// Stand-in for the Baidu map SDK 2.x my-location overlay (com.baidu.mapapi.map.MyLocationOverlay),
// which no registry serves. Once given a fix with setData it draws it on the map as a dot; the
// compass calls do nothing.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MyLocationOverlay extends Overlay {
	private final MapView mapView;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private LocationData data;

	public MyLocationOverlay(MapView mapView) {
		this.mapView = mapView;
	}

	public void setData(LocationData data) {
		this.data = data;
		mapView.invalidate();
	}

	public void enableCompass() {
	}

	public void disableCompass() {
	}

	@Override
	void draw(Canvas canvas, MapView view) {
		if (data == null)
			return;
		Point at = view.toPixels(new GeoPoint((int) (data.latitude * 1E6), (int) (data.longitude * 1E6)));
		paint.setColor(0xFF3070F0);
		canvas.drawCircle(at.x, at.y, 8, paint);
	}
}
