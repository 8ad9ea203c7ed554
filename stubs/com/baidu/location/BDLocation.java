// Stand-in for the Baidu location SDK fix (com.baidu.location.BDLocation), which no registry
// serves: a fix that LocationClient takes from Android's LocationManager, in degrees as the
// provider gave it (no conversion to Baidu's coordinate types), its accuracy in metres as the
// radius and its bearing in degrees as the direction.
package com.baidu.location;

import android.location.Location;

public class BDLocation {
	private final double latitude;
	private final double longitude;
	private final float radius;
	private final float direction;

	BDLocation(Location location) {
		latitude = location.getLatitude();
		longitude = location.getLongitude();
		radius = location.hasAccuracy() ? location.getAccuracy() : 0f;
		direction = location.hasBearing() ? location.getBearing() : 0f;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public float getRadius() {
		return radius;
	}

	public float getDerect() {
		return direction;
	}
}
