/*
 * Makes a view take focus on press and on release when it lacks focus, and returns false so the
 * view still gets the event and handles it normally.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.main;

public final class FocusOnTouchListener implements View.OnTouchListener {
    public FocusOnTouchListener(main activity) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
        }
        return false;
    }
}
