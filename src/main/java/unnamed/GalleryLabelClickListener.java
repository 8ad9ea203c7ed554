/*
 * Click listener for a label tab: it closes the activity's menu, makes the tapped ActionItem the
 * activity's current action, then asks the activity to load the gallery with its context.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

/**
 * label单击事件的监听器
 */
final class GalleryLabelClickListener implements View.OnClickListener {
	
	private ActionItem item;
	private GalleryLabelAdapter adapter;
	
	
	GalleryLabelClickListener(GalleryLabelAdapter adapter,ActionItem item) {
		this.adapter = adapter;
		this.item = item;
		
	}
	
	public void onClick(View v) {
		//移除旧的listview
		CListGalleryActivity.closeMenu(adapter.activity);

     
		adapter.activity.actionItem = item;

		//读取新的listview
		CListGalleryActivity.loadGallery(adapter.activity,adapter.context);
		
		
	}
	
}
