/*
 * Location callback for the map. Each non-null fix copies latitude, longitude, radius and
 * direction into the activity's locationData and hands that to the compass overlay. It then
 * refreshes the map and animates to the fix, passing animateTo a handler message with what set to
 * 1.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.valvavex.tshirt.client1572283.CListMapActivity;

/**
 * 定位接口
 */
public final class MapLocationListener implements BDLocationListener {
	private CListMapActivity	activity;
	
	public MapLocationListener(CListMapActivity activity) {
		this.activity=activity;
	}
	
	public void onReceiveLocation(BDLocation location) {
		 
		// A null fix is ignored and locationData keeps its last values.
		if (location == null)
			return;
		this.activity.locationData.latitude = location.getLatitude();
		this.activity.locationData.longitude = location.getLongitude();

		this.activity.locationData.accuracy = location.getRadius();
		this.activity.locationData.direction  = location.getDerect();
		
		this.activity.compass.setData(this.activity.locationData);
		
		    CListMapActivity.mapView.refresh();
		    // Coordinates are scaled by 1e6 and truncated to int: 31.2 becomes 31200000.
		    CListMapActivity.getMapController(this.activity).animateTo(new GeoPoint((int)(this.activity.locationData.latitude* 1e6), (int)(this.activity.locationData.longitude *  1e6)), 
					    CListMapActivity.getHandler(this.activity).obtainMessage(1));
	}
 
	/**
	 * POI results are ignored.
	 */
	@Override
	public void onReceivePoi(BDLocation arg0) {
		
	}
}
