package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

/**
 * Shows the pressed color on ACTION_DOWN (0). Restores the normal color on any other action except
 * ACTION_MOVE (2).
 */
final class ItemTouchHighlighter implements View.OnTouchListener {
  ItemTouchHighlighter(GridItemAdapter paramGridItemAdapter) {
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
    if (paramMotionEvent.getAction() == 0) {
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor_press));
    } else if (paramMotionEvent.getAction() != 2) {
      paramView
              .setBackgroundColor(paramView.getResources().getColor(R.color.listcolor1));
    }

    // Returning false lets the click listener still receive the event.
    return false;
  }
}
