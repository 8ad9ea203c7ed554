/*
 * Runs on the map activity's handler after MapLoadTask. It centers the map on the given point at
 * zoom 14 and turns on click handling and built-in zoom controls. It then builds an item overlay
 * from the map items with the marker drawable, adds it to the map, fills it with the activity's
 * overlay items and refreshes. Last, it inflates a popup view, adds it to the map view and hides
 * it with GONE.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.valvavex.tshirt.client1572283.CListMapActivity;
import com.valvavex.tshirt.client1572283.R;

final class MapSetupTask implements Runnable {
	private MapLoadTask owner;
	private GeoPoint point;
	
	MapSetupTask(MapLoadTask owner,GeoPoint point)
	{	
		this.owner = owner;
		this.point=point;
	}
	
	public void run() {

        //设置地图中心点  
		CListMapActivity.getMapController(this.owner.activity).setCenter(this.point);
		CListMapActivity.getMapController(this.owner.activity).setZoom(14);
	
		 //开启内建缩放控件  
		CListMapActivity.getMapController(this.owner.activity).enableClick(true);  
		CListMapActivity.mapView.setBuiltInZoomControls(true);  

         
		
	      //准备要添加的覆盖物
	       Drawable mark = this.owner.activity.getResources().getDrawable(R.drawable.map_mark); 
	       //对Marker的处理
	       mark.setBounds(0, 0, mark.getIntrinsicWidth(), mark.getIntrinsicHeight());
	       	
           //创建一个空的ItemizedOverlay
	       this.owner.activity.itemOverlay = new MapItemOverlay(this.owner.activity,mark,CListMapActivity.getMapItems(this.owner.activity),CListMapActivity.mapView);
	       //将ItemizedOverlay添加到地图上
	       CListMapActivity.mapView.getOverlays().add(this.owner.activity.itemOverlay);
	       //填充ItemizedOverlay数据
	       this.owner.activity.itemOverlay.addItem(this.owner.activity.overlayItems);
	    	        

	       // The refresh comes after the overlay is added and filled, so the map redraws with the
	       // markers.
	       CListMapActivity.mapView.refresh(); 
	    	        
	       //使用气泡需要一个View对象
	       CListMapActivity.popView = this.owner.activity.getLayoutInflater().inflate(R.layout.map_popview, null);
	       
	       // The popup is added with a null point and alignment 0 and stays GONE after the next
	       // step.
	       CListMapActivity.mapView.addView(CListMapActivity.popView, 
	    	    new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, 
	            null, 0));
	    	        
	       //设置气泡的不可视，使用时再设置为可用  
	       CListMapActivity.popView.setVisibility(View.GONE);


	}
}
