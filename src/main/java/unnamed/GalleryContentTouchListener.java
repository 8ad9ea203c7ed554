/*
 * Touch listener set on the gallery in inner mode. Any touch hides the shared static menu bar of
 * ContentActivityGroup, and returning false leaves the event for the gallery.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

/**
 * galleryview的touch侦听器
 */
final class GalleryContentTouchListener implements View.OnTouchListener {
	GalleryContentTouchListener(GalleryView view,CListGalleryActivity activity) {
		
	}
	
	public boolean onTouch(View view, MotionEvent event) {
		
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
