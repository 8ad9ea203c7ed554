/*
 * Hides the static BaseActivityGroup menu bar when the group's title bar is touched. False is
 * returned so the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.BaseActivityGroup;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class TabBarTouchListener implements android.view.View.OnTouchListener
{

    TabBarTouchListener(TabBarView tabbarview, ContentActivityGroup contentactivitygroup)
    {
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        BaseActivityGroup.menuBar.hide();
        return false;
    }
}
