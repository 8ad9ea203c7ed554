/*
 * LocationListener that stores each fix on the activity and publishes it as a "latitude,longitude"
 * string for request URLs. While the activity has no content list yet and no load is running, a
 * fix or a disabled provider starts the content load on a new thread, so startup is not held up
 * waiting for a position.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import com.valvavex.tshirt.client1572283.main;

final public class LocationHandler implements LocationListener {

	private main activity;

	public LocationHandler( main activity ) {
		this.activity = activity;
	}

	/**
	 * Each fix overwrites UrlUtil.latLon; for example, latitude 31.2 and longitude 121.5 give
	 * "31.2,121.5". Network-provider updates are removed only when a fix arrives before any
	 * content list exists.
	 */
	public final void onLocationChanged( Location location ) {
		main.setLocation(activity, location);

		UrlUtil.latLon = main.getLocation(activity).getLatitude() + "," + main.getLocation(activity).getLongitude();
		if (activity.zidList == null) {
			AppHelper.printDebug("locationManager.removeUpdates");
			if (LocationManager.NETWORK_PROVIDER.equals(location.getProvider())) {
				main.getLocationManager(activity).removeUpdates(this);
			}

			// The flag is checked and then set before the thread starts, so fixes that arrive
			// while that load runs do not start a second one.
			if ( !main.isLoading(activity) ) {
				AppHelper.printDebug("loadContent 3");
				main.setLoading(activity, true);
				new Thread(main.getLoadTask(activity)).start();
			}
		}
	}

	/**
	 * Status changes are only logged, one message for each of the three provider states, and do
	 * not affect loading.
	 */
	public final void onStatusChanged( String provider, int status, Bundle extras ) {
		switch(status){
		case LocationProvider.OUT_OF_SERVICE:
			AppHelper.logInfo("GPS", "当前GPS状态为服务区外状态");
			break;
		case LocationProvider.TEMPORARILY_UNAVAILABLE:
			AppHelper.logInfo("GPS", "当前GPS状态为暂停服务状态");
			break;
		case LocationProvider.AVAILABLE:
			AppHelper.logInfo("GPS", "当前GPS状态为可见状态");
			break;
		}
	}

	public final void onProviderEnabled( String provider ) {}

	/**
	 * A disabled provider also starts the load when no content list exists, so the list is fetched
	 * without a location.
	 */
	public final void onProviderDisabled( String provider ) {
		if (activity.zidList == null) {
			if (!main.isLoading(activity)) {
				main.setLoading(activity, true);
				new Thread(main.getLoadTask(activity)).start();
			}
		}
	}
}
