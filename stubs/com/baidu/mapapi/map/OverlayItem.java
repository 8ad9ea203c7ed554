// Stand-in for the Baidu map SDK 2.x overlay item (com.baidu.mapapi.map.OverlayItem), which no
// registry serves: a marker's point with its title and snippet.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class OverlayItem {
	protected final GeoPoint point;
	protected final String title;
	protected final String snippet;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
		this.title = title;
		this.snippet = snippet;
	}

	public GeoPoint getPoint() {
		return point;
	}
}
