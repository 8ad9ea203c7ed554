/*
 * Outside inner mode, any touch on the grid hides the activity's menu bar. Returning false leaves
 * the touch to the grid, so it still scrolls and handles taps.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

final class GridMenuTouchListener implements View.OnTouchListener {
    private CListGridLayout layout;

    GridMenuTouchListener(CListGridLayout layout, CListGridImgTxtActivity activity) {
        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        this.layout.activity.menuBar.hide();
        return false;
    }
}
