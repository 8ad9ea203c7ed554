/*
 * Touch handler on the go-back view of a ContentShowActivity that drags it vertically and moves
 * the menu view to the same top and bottom. The drag flag and the last touch Y are stored on the
 * activity through its static accessors. It always returns false, leaving the event to the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class ToolbarDragTouchListener implements View.OnTouchListener {
	 ToolbarDragTouchListener(ContentShowView contentShowView, ContentShowActivity activity) {
		this.contentShowView = contentShowView;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				ContentShowActivity.setLastTouchY(this.contentShowView.activity, (int) event.getRawY());
				ContentShowActivity.setDragging(this.contentShowView.activity, true);
				break;
			case MotionEvent.ACTION_MOVE:
				if (ContentShowActivity.isDragging(this.contentShowView.activity)) {
					// dy is the step since the previous event, because lastTouchY is updated after
					// each layout.
					int dy = (int) event.getRawY() - ContentShowActivity.getLastTouchY(this.contentShowView.activity);
					int l = view.getLeft();
					int r = view.getRight();
					int t = view.getTop() + dy;
					int b = view.getBottom() + dy;

					// The height is kept while clamping: top 10, bottom 70 and dy -30 give t 0 and
					// b 60.
					if (t < 0) {
						t = 0;
						b = t + view.getHeight();
					}
					// Past the max bottom the view is pinned to it; for example, a max of 500 and
					// a height of 60 give t 440.
					if (b > ContentShowActivity.getMaxBottom(this.contentShowView.activity)) {
						b = ContentShowActivity.getMaxBottom(this.contentShowView.activity);
						t = b - view.getHeight();
					}

					view.layout(l, t, r, b);
					
					int menuLeft = ContentShowActivity.getMenuView(this.contentShowView.activity).getLeft();
					int menuRight = ContentShowActivity.getMenuView(this.contentShowView.activity).getRight();
					// The menu view follows the dragged view vertically and keeps its own left and
					// right.
					ContentShowActivity.getMenuView(this.contentShowView.activity).layout(menuLeft, t, menuRight, b);

					ContentShowActivity.setLastTouchY(this.contentShowView.activity, (int) event.getRawY());
				}
				break;
			case MotionEvent.ACTION_UP:
				ContentShowActivity.setDragging(this.contentShowView.activity, false);
				break;
		}
		return false;
	}

	private ContentShowView contentShowView;
}
