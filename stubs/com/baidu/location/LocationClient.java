// Stand-in for the Baidu location SDK client (com.baidu.location.LocationClient), a device service
// that no registry serves. It reports the fixes that Android's LocationManager gives (on a device
// its providers; under Robolectric its location shadow), never a place of its own: from the
// enabled providers (GPS only when the option's openGps is on; never "passive"), requestLocation
// reports the newest last known fix, or waits for the next one when there is none, and with a
// scan span of 1000 ms or more, the started client also gets updates at that interval (an
// option set after start() applies at once). Fixes reach the registered listeners on the main
// thread.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final LocationManager manager;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final LocationListener updates = new LocationListener() {
		public void onLocationChanged(Location location) {
			report(location);
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		public void onProviderEnabled(String provider) {
		}

		public void onProviderDisabled(String provider) {
		}
	};

	public LocationClient(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
		if (started)
			subscribe();
	}

	public boolean isStarted() {
		return started;
	}

	public void start() {
		if (started)
			return;
		started = true;
		subscribe();
	}

	public void stop() {
		started = false;
		manager.removeUpdates(updates);
	}

	/** Returns 0 when a fix was asked for, 1 when the client is not started. */
	public int requestLocation() {
		if (!started)
			return 1;
		try {
			Location newest = null;
			List<String> providers = providers();
			for (String provider : providers) {
				Location last = manager.getLastKnownLocation(provider);
				if (last != null && (newest == null || last.getTime() > newest.getTime()))
					newest = last;
			}
			if (newest != null) {
				final Location fix = newest;
				handler.post(new Runnable() {
					public void run() {
						report(fix);
					}
				});
			} else {
				for (String provider : providers)
					manager.requestSingleUpdate(provider, updates, Looper.getMainLooper());
			}
		} catch (SecurityException e) {
			Log.w("LocationClient", "no location permission: " + e);
		}
		return 0;
	}

	private void subscribe() {
		manager.removeUpdates(updates);
		if (option.scanSpan < 1000)
			return;
		try {
			for (String provider : providers())
				manager.requestLocationUpdates(provider, option.scanSpan, 0, updates, Looper.getMainLooper());
		} catch (SecurityException e) {
			Log.w("LocationClient", "no location permission: " + e);
		}
	}

	private List<String> providers() {
		List<String> providers = new ArrayList<String>();
		for (String provider : manager.getProviders(true)) {
			if (LocationManager.PASSIVE_PROVIDER.equals(provider))
				continue;
			if (LocationManager.GPS_PROVIDER.equals(provider) && !option.openGps)
				continue;
			providers.add(provider);
		}
		return providers;
	}

	private void report(Location location) {
		if (!started)
			return;
		BDLocation fix = new BDLocation(location);
		for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners))
			listener.onReceiveLocation(fix);
	}
}
