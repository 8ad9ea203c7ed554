/*
 * Background loader for the map screen. It fetches page 1 of the activity's action list and stores
 * the returned gallery entries as map items. It then turns the first entry's latitude and
 * longitude strings into microdegrees and posts MapSetupTask with that point to the activity's
 * handler. A failed status does nothing more, and any exception, such as a parse error, is only
 * printed.
 */
package unnamed;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.valvavex.tshirt.client1572283.CListMapActivity;

/**
 * CListMapActivity读取数据的处理线程
 */
public final class MapLoadTask  implements Runnable {
	
	final CListMapActivity activity;

	
	public MapLoadTask(CListMapActivity activity)
	{
		this.activity = activity;
		
	}
	
	public void run() {
		try {

			this.activity.actionData = AppHelper.fetchActionList(this.activity, this.activity.actionItem, 1,0,false);
			if(this.activity.actionData.status.success)
			{
				CListMapActivity.setMapItems(this.activity,this.activity.actionData.galleryEntries);
			
			       //用给定的经纬度构造一个GeoPoint，单位是微度 (度 * 1E6)
				    int llat = (int) (Double.parseDouble(((GalleryEntry) CListMapActivity.getMapItems(this.activity).get(0)).detail.mapItem.latitude) * 1E6);
				    // Degrees times 1E6, truncated by the int cast: 116.4 becomes 116400000. Only
				    // the first entry sets the point.
				    int llon = (int) (Double.parseDouble(((GalleryEntry) CListMapActivity.getMapItems(this.activity).get(0)).detail.mapItem.longitude) * 1E6);
				    
	                 	   
	                final GeoPoint point = new GeoPoint(llat, llon);

	                CListMapActivity.getHandler(this.activity).post(
	                    new MapSetupTask(this,point));
            }
  
		} catch (Exception e) {
			e.printStackTrace();

		}
	}
	
}
