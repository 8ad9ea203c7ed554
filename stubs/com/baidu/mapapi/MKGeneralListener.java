// Stand-in for the Baidu map SDK 2.x general listener (com.baidu.mapapi.MKGeneralListener), which
// no registry serves. BMapManager reports network and key (permission) errors through it.
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int iError);

	void onGetPermissionState(int iError);
}
