package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class CListItemTouchListener implements View.OnTouchListener {

    private int position;

    CListItemTouchListener(final CListFullAdapter outer, final int position) {
        this.position = position;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        // ACTION_DOWN highlights the row. Any other action except ACTION_MOVE restores the
        // alternating color. Returning false lets the click still fire.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setBackgroundColor(v.getResources().getColor(R.color.listcolor_press));
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            if ((position % 2) == 1) {
                v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
            } else {
                v.setBackgroundColor(v.getResources().getColor(R.color.listcolor2));
            }
        }
        return false;
    }
}
