/*
 * In inner mode, any touch on the grid hides the activity group's shared menu bar. It returns
 * false so the grid still handles the touch, and its constructor arguments are not kept.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class ContentGroupTouchListener implements View.OnTouchListener {
    ContentGroupTouchListener(CListGridLayout layout, CListGridImgTxtActivity activity) {
    }

    public final boolean onTouch(View view, MotionEvent event) {
    	ContentActivityGroup.menuBar.hide();
        return false;
    }
}
