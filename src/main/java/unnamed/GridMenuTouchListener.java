package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

/**
 * Outside inner mode, touching the grid hides the activity's menu. Returning false keeps the grid
 * scrollable and clickable.
 */
final class GridMenuTouchListener implements View.OnTouchListener {
    private CListGridLayout layout;

    GridMenuTouchListener(CListGridLayout paramCListGridLayout, CListGridImgTxtActivity activity) {
        this.layout = paramCListGridLayout;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        this.layout.activity.menuBar.hide();
        return false;
    }
}
