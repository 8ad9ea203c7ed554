/*
 * Touch listener on the gallery outside inner mode. Any touch hides the activity's own menu bar,
 * and returning false leaves the touch for the gallery to scroll.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

/**
 * galleryview的touch侦听器
 */
final class GalleryTouchListener implements View.OnTouchListener {
	private GalleryView layout;
	
	GalleryTouchListener(GalleryView layout,CListGalleryActivity activity) {
		this.layout = layout;
	}
	
	public boolean onTouch(View view, MotionEvent event) {
		
		
		
		this.layout.activity.menuBar.hide();
		
		return false;
	}
}
