/*
 * Drags the menu button, which is the view WebViewLayout attaches this to, up and down, and moves
 * the go-back button to the same vertical span so both floating buttons stay level. It shares the
 * last touch Y and the dragging flag on WebActivity with LeftToolbarDragListener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.WebActivity;

final class RightToolbarDragListener implements View.OnTouchListener {
    private WebViewLayout layout;

    RightToolbarDragListener(WebViewLayout layout, WebActivity activity) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // Down records the start Y and arms dragging; up disarms it, so moves only count
            // between the two.
            WebActivity.setLastTouchY(layout.activity, (int) event.getRawY());
            WebActivity.setDragging(layout.activity, true);
            break;

        case MotionEvent.ACTION_UP:
            WebActivity.setDragging(layout.activity, false);
            break;

        case MotionEvent.ACTION_MOVE:
            if (WebActivity.isDragging(layout.activity)) {
                int top, bottom, left, right;

                // Raw screen Y keeps the delta free of the view's own movement. Example: last Y
                // 500, now 470, so ty is -30 and a top of 40 would become 10.
                int ty = (int) event.getRawY() - WebActivity.getLastTouchY(layout.activity);

                // The go-back button keeps its horizontal edges; only its vertical span follows.
                int cleft = WebActivity.getGoBackButton(layout.activity).getLeft();
                left = view.getLeft();

                right = view.getRight();
                top = view.getTop() + ty;
                bottom = view.getBottom() + ty;

                int cright = WebActivity.getGoBackButton(layout.activity).getRight();

                // Clamps to the 0 to getMaxBottom range with height unchanged. Example: height 60,
                // top would be -20, so top becomes 0 and bottom 60.
                if (top < 0) {
                    top = 0;
                    bottom = top + view.getHeight();
                }
                if (bottom > WebActivity.getMaxBottom(layout.activity)) {
                    bottom = WebActivity.getMaxBottom(layout.activity);
                    top = bottom - view.getHeight();
                }

                view.layout(left, top, right, bottom);
                // left toolbar
                WebActivity.getGoBackButton(layout.activity).layout(cleft, top, cright, bottom);
                // Saved after each applied move so the next delta is incremental.
                WebActivity.setLastTouchY(layout.activity, (int) event.getRawY());
            }
        }
        // False lets the click listener on the menu button still fire.
        return false;
    }
}
