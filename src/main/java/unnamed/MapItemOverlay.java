/*
 * Turns gallery entries that have coordinates into map markers and handles marker taps in two
 * steps. The constructor appends one OverlayItem per kept entry to the activity's overlayItems, so
 * marker index and items index point at the same entry. A first tap moves the shared popup onto
 * the marker, shows its title and records the index in the activity. A second tap on that marker
 * runs the entry's default action.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.valvavex.tshirt.client1572283.CListMapActivity;
import com.valvavex.tshirt.client1572283.MapCardActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class MapItemOverlay extends ItemizedOverlay {
	
	private CListMapActivity activity;

	/**
	 * Only the entries that have both coordinates, in input order, indexed like the markers.
	 */
	private ArrayList items;
	
	private TextView titleView;
	//GeoPoint[]下标与传入列表的下标相同，存储所有点；items只存有坐标的项，下标与标记相同
	private GeoPoint[] points;

	public MapItemOverlay(CListMapActivity activity, Drawable defaultMaker,
			ArrayList items,MapView view) {
		super(defaultMaker,view);
		this.activity = activity;
		this.items = new ArrayList();
		// An entry needs a non-empty latitude and longitude; for three entries where the second
		// lacks one, points[1] stays null and markers 0 and 1 map to entries 0 and 2.
		points = new GeoPoint[items.size()];
		for (int i=0;i<points.length;i++){
			if (!(((GalleryEntry)items.get(i)).detail.mapItem.latitude.equals(""))&&!(((GalleryEntry)items.get(i)).detail.mapItem.longitude.equals(""))){
				// Degrees become integer microdegrees, e.g. "31.23" times 1E6 gives 31230000.
				GeoPoint point = new GeoPoint((int)(Double
						.parseDouble(((GalleryEntry)items.get(i)).detail.mapItem.latitude) * 1E6), (int)(Double
						.parseDouble(((GalleryEntry)items.get(i)).detail.mapItem.longitude) * 1E6));
				points[i] = point;
				this.items.add(items.get(i));
				activity.overlayItems.add(new OverlayItem(points[i], "", ""));
			}
		}
	}

	@Override
	// 处理当点击事件
	protected final boolean onTap(int i) {
		// Tapping the marker that is already selected acts on it; tapping any other marker only
		// selects it.
		if (CListMapActivity.getSelectedIndex(activity) == i) {
			GalleryEntry p = (GalleryEntry) items.get(CListMapActivity.getSelectedIndex(activity));
			if(p.actions != null && p.actions.size() > 0) {
				// Falls back to the first action when no action is flagged isDefault.
				ActionItem a = (ActionItem) p.actions.get(0);
				for(int j=0;j<p.actions.size();j++) {
					if(((ActionItem) p.actions.get(j)).isDefault) {
						a = (ActionItem) p.actions.get(j);
						break;
					}
				}
				if(a != null) {
					// Clears the selection so a later tap on this marker shows the popup again
					// instead of acting.
					CListMapActivity.setSelectedIndex(activity, -1);
					if(a.actionType==16) {
						Intent viewCard = new Intent(activity,MapCardActivity.class);
						viewCard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						Bundle bundle = new Bundle();
						bundle.putSerializable("mapitem", p.detail.mapItem);
						viewCard.putExtras(bundle);
						activity.startActivity(viewCard);
					}
					else {
						ActionLauncher.startAction(activity, a);
					}	
				}
			}
		} else {
			GeoPoint location = ((OverlayItem)activity.overlayItems.get(i)).getPoint();
			 
			CListMapActivity.mapView.updateViewLayout(CListMapActivity.popView,
					new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, location,
							1));
			CListMapActivity.popView.setVisibility(View.VISIBLE);
			titleView = (TextView) CListMapActivity.popView.findViewById(R.id.title);
			titleView.setText(((GalleryEntry)items.get(i)).detail.mapItem.title);	
			CListMapActivity.setSelectedIndex(activity, i);
		}
		return true;
	}

	@Override
	public final boolean onTap(GeoPoint point, MapView view) {
		// Every map tap hides the popup first, then the superclass handles the tap.
		CListMapActivity.popView.setVisibility(View.GONE);
		return super.onTap(point, view);
	}
}
