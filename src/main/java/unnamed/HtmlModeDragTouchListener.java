/*
 * Lets the user drag a view up and down together with the activity's floating menu, and collapses
 * that menu on a tap. On down it records the raw Y as both the last and the start position and
 * sets a dragging flag, all held in the activity. Each move shifts both views by the Y change
 * since the previous event, clamped between 0 and the activity's max bottom. On up it clears the
 * flag and checks the total travel. Every branch returns false, so the event is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;

public final class HtmlModeDragTouchListener implements View.OnTouchListener {
	private HtmlModeActivity activity;

	public HtmlModeDragTouchListener(HtmlModeActivity htmlmodeactivity) {
		activity = htmlmodeactivity;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		switch (motionevent.getAction()) {
		default:
			return false;
		case MotionEvent.ACTION_DOWN:
			HtmlModeActivity.setLastY(activity, (int) motionevent.getRawY());
			HtmlModeActivity.setDownY(activity, HtmlModeActivity.getLastY(activity));
			HtmlModeActivity.setDragging(activity, true);
			return false;
		case MotionEvent.ACTION_MOVE:
			if (!HtmlModeActivity.isDragging(activity))
				return false;
			// dy is measured from the previous event, not from the down point. Example: a last Y
			// of 300 and a raw Y of 312 give dy 12, which moves top and bottom down by 12.
			int dy = (int) motionevent.getRawY()
					- HtmlModeActivity.getLastY(activity);
			int menuLeft = HtmlModeActivity.getFloatMenu(activity).getLeft();
			int left = view.getLeft();
			int top = dy + view.getTop();
			int menuRight = HtmlModeActivity.getFloatMenu(activity).getRight();
			int right = view.getRight();
			int bottom = dy + view.getBottom();
			// keep the dragged view inside the vertical bounds
			if (top < 0) {
				top = 0;
				bottom = view.getHeight();
			}
			// This check runs after the top clamp, so a view taller than the allowed area ends up
			// pinned to the bottom limit. Example: max bottom 800, height 100, new bottom 850
			// gives bottom 800 and top 700.
			if (bottom > HtmlModeActivity.getMaxBottom(activity)) {
				bottom = HtmlModeActivity.getMaxBottom(activity);
				top = bottom - view.getHeight();
			}
			view.layout(left, top, right, bottom);
			// The menu keeps its own left and right edges but takes the dragged view's top and
			// bottom, so the two move as one.
			HtmlModeActivity.getFloatMenu(activity).layout(menuLeft, top, menuRight, bottom);
			// Updated only after layout, so the next move's dy is measured from this event.
			HtmlModeActivity.setLastY(activity, (int) motionevent.getRawY());
			return false;
		case MotionEvent.ACTION_UP:
			break;
		}
		HtmlModeActivity.setDragging(activity, false);
		// a tap without real movement collapses the floating menu
		if (Math.abs(HtmlModeActivity.getDownY(activity)
				- (int) motionevent.getRawY()) < 5
				&& HtmlModeActivity.getCollapsedButton(activity).getVisibility() != View.VISIBLE) {
			// Example: a down at raw Y 400 and an up at 403 give a travel of 3, under 5, so the
			// menu and its background hide and the collapsed button shows. An up at 410 changes
			// nothing.
			HtmlModeActivity.getCollapsedButton(activity).setVisibility(View.VISIBLE);
			HtmlModeActivity.getFloatMenu(activity).setVisibility(View.GONE);
			HtmlModeActivity.getFloatMenuBackground(activity).setVisibility(View.GONE);
			return false;
		}
		return false;
	}
}
