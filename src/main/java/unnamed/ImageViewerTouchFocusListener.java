/*
 * Touch handler that hides the viewer's menu bar on any touch, then on down and up gives the
 * touched view focus if it lacks it. It returns false, so the view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewerActivity;

public final class ImageViewerTouchFocusListener implements
		android.view.View.OnTouchListener {
	private ImageViewerActivity activity;

	public ImageViewerTouchFocusListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		activity.menuBar.hide();
		switch (motionevent.getAction()) {
		default:
			return false;
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			if (!view.hasFocus()) {
				view.requestFocus();
				return false;
			}
			break;
		}
		return false;
	}
}
