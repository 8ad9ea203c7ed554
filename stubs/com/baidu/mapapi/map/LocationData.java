// Stand-in for the Baidu map SDK 2.x location record (com.baidu.mapapi.map.LocationData), which no
// registry serves: a fix in degrees, its accuracy in metres and its direction in degrees.
package com.baidu.mapapi.map;

public class LocationData {
	public double latitude;
	public double longitude;
	public float accuracy;
	public float direction;
}
