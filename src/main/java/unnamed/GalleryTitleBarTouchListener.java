/*
 * Touch listener on the title bar outside inner mode. Any touch hides the activity's menu bar, and
 * returning false lets the title bar still handle the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

/**
 * titlebar的touch侦听器
 */
final class GalleryTitleBarTouchListener implements View.OnTouchListener {
	private GalleryView layout;
	
	GalleryTitleBarTouchListener(GalleryView layout,CListGalleryActivity activity) {
		this.layout = layout;
	}
	
	public boolean onTouch(View view, MotionEvent event) {
		
		
		this.layout.activity.menuBar.hide();
		return false;
	}
}
