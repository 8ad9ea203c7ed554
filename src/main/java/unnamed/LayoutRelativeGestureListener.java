/*
 * Gesture callbacks for a LayoutRelative. A press marks touch-down when both touch and slide are
 * enabled. A scroll is claimed only for a rightward drag that stays nearly level.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.valvavex.tshirt.client1572283.component.LayoutRelative;

public final class LayoutRelativeGestureListener extends GestureDetector.SimpleOnGestureListener {
    private LayoutRelative relative;


    public LayoutRelativeGestureListener(LayoutRelative relative) {
        this.relative = relative;
    }


    @Override
    public final boolean onDown(MotionEvent ev) {
        if ((this.relative.touchEnabled) && (this.relative.slideEnabled))
            LayoutRelative.setTouchDown(this.relative, true);
        return super.onDown(ev);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean ret = false;
        if ((e1 != null) && (e2 != null)) {
            if ((this.relative.touchEnabled) && (this.relative.slideEnabled)) {
                if ((!LayoutRelative.isTouchDown(this.relative)) && (LayoutRelative.getSlideListener(this.relative) != null))
                    LayoutRelative.getSlideListener(this.relative);
                // The scroll is claimed only when the finger moved right and the vertical drift is
                // under 10 pixels. For example, a drag from (100,50) to (180,55) returns true, but
                // one to (180,70) returns false.
                ret = ((e1.getX() - e2.getX() < 0.0F) && (Math.abs(e1.getY() - e2.getY()) < 10.0F));
            }
        }

        return ret;
    }
}
