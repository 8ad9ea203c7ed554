/*
 * Touch handler on the registration body that hides the activity's menu bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.RegActivity;

final class RegBodyTouchListener implements android.view.View.OnTouchListener {
    private RegisterView registerView;

    RegBodyTouchListener(RegisterView registerview, RegActivity regactivity) {
        registerView = registerview;
    }

    public final boolean onTouch(View view, MotionEvent motionevent) {
        registerView.activity.menuBar.hide();
        // Returning false leaves the event unconsumed, so child views and normal touch handling
        // still receive it.
        return false;
    }
}
