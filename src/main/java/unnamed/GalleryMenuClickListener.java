/*
 * Menu button of the gallery screen: a click opens the menu bar, and touches on the title bar hide
 * it again.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

/**
 * 菜单单击事件的监听器
 */
final class GalleryMenuClickListener implements View.OnClickListener {
	private GalleryView layout;
	
	GalleryMenuClickListener(GalleryView layout,CListGalleryActivity activity) {
		this.layout = layout;
	}
	
	/**
	 * Shows the activity's menu bar.
	 */
	public void onClick(View v) {
		
		
		this.layout.activity.menuBar.show();
	}
}
