/*
 * Gives a grid cell pressed-state feedback on touch. A down event sets the pressed list colour; an
 * up, outside or cancel event restores the normal colour. The constructor argument is ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyGridImageTextItem;

public final class GridItemTouchListener implements View.OnTouchListener {
    public GridItemTouchListener(MyGridImageTextItem myGridImageTextItem) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent ev) {

        boolean ret = false;

        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        else if ((ev.getAction() == MotionEvent.ACTION_UP) || (ev.getAction() == MotionEvent.ACTION_OUTSIDE) || (ev.getAction() == MotionEvent.ACTION_CANCEL))
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
        // Returns false, so the touch is not consumed and the view's own click handling still
        // runs.
        return ret;
    }
}
