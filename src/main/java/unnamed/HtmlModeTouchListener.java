/*
 * Touch handler with two jobs. If the config enables the floating menu and the collapsed button is
 * showing, it expands the menu: it hides the button and shows the menu and its background. On down
 * and up it gives the touched view focus. It always returns false, so the view still handles the
 * event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;

public final class HtmlModeTouchListener implements View.OnTouchListener {
	private HtmlModeActivity activity;

	public HtmlModeTouchListener(HtmlModeActivity htmlmodeactivity) {
		activity = htmlmodeactivity;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		if (activity.config.floatMenuEnabled
				&& HtmlModeActivity.getCollapsedButton(activity).getVisibility() == View.VISIBLE) {
			HtmlModeActivity.getCollapsedButton(activity).setVisibility(View.GONE);
			HtmlModeActivity.getFloatMenu(activity).setVisibility(View.VISIBLE);
			HtmlModeActivity.getFloatMenuBackground(activity).setVisibility(View.VISIBLE);
		}
		switch (motionevent.getAction()) {
		default:
			return false;
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			// Focus is requested only when the view lacks it. Moves and other actions skip this
			// step.
			if (!view.hasFocus()) {
				view.requestFocus();
				return false;
			}
			break;
		}
		return false;
	}
}
