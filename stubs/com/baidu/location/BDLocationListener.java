// Stand-in for the Baidu location SDK listener (com.baidu.location.BDLocationListener), which no
// registry serves. LocationClient calls onReceiveLocation with each fix; it finds no POIs, so it
// never calls onReceivePoi.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation location);
}
