// Stand-in for the Baidu map SDK 2.x engine (com.baidu.mapapi.BMapManager), which no registry
// serves. There is no key server: init checks what it can on this device and reports, on the main
// thread as the SDK does, a missing key as permission error 300 (ERROR_PERMISSION_DENIED) and a
// device with no connected network as network error 2 (ERROR_NETWORK_CONNECT).
package com.baidu.mapapi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class BMapManager {
	private final Context context;

	public BMapManager(Context context) {
		this.context = context;
	}

	public boolean init(String key, final MKGeneralListener listener) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		final boolean offline = info == null || !info.isConnected();
		final boolean noKey = key == null || key.length() == 0;
		if (listener != null && (offline || noKey)) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					if (offline)
						listener.onGetNetworkState(2);
					if (noKey)
						listener.onGetPermissionState(300);
				}
			});
		}
		return true;
	}
}
