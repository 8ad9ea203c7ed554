/*
 * Touch handler on the list view in inner mode. Any touch hides the menu bar shared through
 * ContentActivityGroup; returning false lets the list still scroll and take clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class CListTouchListener implements View.OnTouchListener {

    CListTouchListener(final CListFullLayout outer, final CListFullActivity activity) {
        // nothing to do
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        ContentActivityGroup.menuBar.hide();
        return false;
    }

}
