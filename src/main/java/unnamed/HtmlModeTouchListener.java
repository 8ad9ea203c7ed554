package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;

public final class HtmlModeTouchListener implements View.OnTouchListener {
	private HtmlModeActivity activity;

	public HtmlModeTouchListener(HtmlModeActivity htmlmodeactivity) {
		activity = htmlmodeactivity;
	}

	/**
	 * Any touch while the float menu is enabled and collapsed expands it again.
	 */
	public final boolean onTouch(View view, MotionEvent motionevent) {
		if (activity.config.floatMenuEnabled
				&& HtmlModeActivity.getCollapsedButton(activity).getVisibility() == 0) {
			HtmlModeActivity.getCollapsedButton(activity).setVisibility(8);
			HtmlModeActivity.getFloatMenu(activity).setVisibility(0);
			HtmlModeActivity.getFloatMenuBackground(activity).setVisibility(0);
		}
		switch (motionevent.getAction()) {
		default:
			return false;
		case 0:
		case 1:
			// On down and up, the view takes focus if it lacks it. Returning false lets the view
			// still handle the touch.
			if (!view.hasFocus()) {
				view.requestFocus();
				return false;
			}
			break;
		}
		return false;
	}
}
