// Stand-in for the Baidu map SDK 2.x my-location overlay (com.baidu.mapapi.map.MyLocationOverlay),
// which no registry serves. Once given a fix with setData it draws it on the map: a circle of the
// fix's accuracy and a dot, and, while the compass is on, a line pointing along its direction.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MyLocationOverlay extends Overlay {
	private final MapView mapView;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private LocationData data;
	private boolean compass;

	public MyLocationOverlay(MapView mapView) {
		this.mapView = mapView;
	}

	public void setData(LocationData data) {
		this.data = data;
		mapView.invalidate();
	}

	public void enableCompass() {
		compass = true;
		mapView.invalidate();
	}

	public void disableCompass() {
		compass = false;
		mapView.invalidate();
	}

	@Override
	void draw(Canvas canvas, MapView view) {
		if (data == null)
			return;
		Point at = view.toPixels(new GeoPoint((int) (data.latitude * 1E6), (int) (data.longitude * 1E6)));
		float radius = (float) (data.accuracy / view.metersPerPixel(data.latitude));
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0x303070F0);
		canvas.drawCircle(at.x, at.y, radius, paint);
		paint.setColor(0xFF3070F0);
		canvas.drawCircle(at.x, at.y, 8, paint);
		if (compass) {
			double angle = Math.toRadians(data.direction);
			paint.setStrokeWidth(4);
			canvas.drawLine(at.x, at.y, at.x + (float) (30 * Math.sin(angle)), at.y - (float) (30 * Math.cos(angle)), paint);
		}
	}
}
