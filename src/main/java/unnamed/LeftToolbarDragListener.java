/*
 * Drags the go-back button, which is the view WebViewLayout attaches this to, up and down, and
 * moves the menu button to the same vertical span so both floating buttons travel together. The
 * last touch Y and the dragging flag live on WebActivity and are shared with
 * RightToolbarDragListener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.WebActivity;

final class LeftToolbarDragListener implements View.OnTouchListener {
    private WebViewLayout layout;

    LeftToolbarDragListener(WebViewLayout layout, WebActivity activity) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            WebActivity.setLastTouchY(layout.activity, (int) event.getRawY());
            WebActivity.setDragging(layout.activity, true);
            break;

        case MotionEvent.ACTION_UP:
            WebActivity.setDragging(layout.activity, false);
            break;

        case MotionEvent.ACTION_MOVE:
            if (WebActivity.isDragging(layout.activity)) {
                int top, bottom, left, right;

                // Raw screen Y is used because view-relative Y would shift as the view itself
                // moves. Example: last Y 300, now 320, so ty is 20 and a top of 100 becomes 120.
                int ty = (int) event.getRawY() - WebActivity.getLastTouchY(layout.activity);

                left = view.getLeft();
                right = view.getRight();
                top = view.getTop() + ty;
                bottom = view.getBottom() + ty;

                // The menu button keeps its own horizontal edges; only its top and bottom follow
                // the dragged view.
                int cleft = WebActivity.getMenuButton(layout.activity).getLeft();
                int cright = WebActivity.getMenuButton(layout.activity).getRight();

                // The view is kept between 0 and getMaxBottom with its height unchanged. Example:
                // height 60, max 800, top would be 770, so bottom 830 is pinned to 800 and top
                // becomes 740.
                if (top < 0) {
                    top = 0;
                    bottom = top + view.getHeight();
                }
                if (bottom > WebActivity.getMaxBottom(layout.activity)) {
                    bottom = WebActivity.getMaxBottom(layout.activity);
                    top = bottom - view.getHeight();
                }

                view.layout(left, top, right, bottom);
                // right toolbar
                WebActivity.getMenuButton(layout.activity).layout(cleft, top, cright, bottom);
                // Last Y is updated even after clamping, so each move applies only the delta since
                // the previous event.
                WebActivity.setLastTouchY(layout.activity, (int) event.getRawY());
            }
        }
        // Returning false leaves the event to the view, so its click listener still fires.
        return false;
    }
}
