// Stand-in for the Baidu map SDK 2.x overlay base (com.baidu.mapapi.map.Overlay), which no registry
// serves: the element type of MapView.getOverlays(). MapView draws each overlay in list order.
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public class Overlay {
	void draw(Canvas canvas, MapView mapView) {
	}
}
