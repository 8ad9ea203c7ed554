/*
 * Back button of the gallery screen: a click finishes the activity held by the given GalleryView,
 * closing that screen.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

/**
 * 后退键的单击事件监听器
 */
final class GalleryBackClickListener implements View.OnClickListener {
	private GalleryView layout;
	
	GalleryBackClickListener(GalleryView layout,CListGalleryActivity activity) {
		this.layout = layout;
	}
	
	/**
	 * Closes the activity that owns this layout.
	 */
	public void onClick(View v) {
		
		this.layout.activity.finish();
	}
}
