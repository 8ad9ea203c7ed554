/*
 * Touch handler that hides the viewer's menu bar on any touch and returns false, so the touched
 * view still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewerActivity;

public final class ImageViewerTouchListener implements
		android.view.View.OnTouchListener {
	private ImageViewerActivity activity;

	public ImageViewerTouchListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		activity.menuBar.hide();
		return false;
	}
}
