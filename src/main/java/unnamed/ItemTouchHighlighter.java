package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

/**
 * Shows the pressed color on ACTION_DOWN. Restores the normal color on any other action except
 * ACTION_MOVE.
 */
final class ItemTouchHighlighter implements View.OnTouchListener {
  ItemTouchHighlighter(GridItemAdapter adapter) {
  }

  public final boolean onTouch(View view, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
    } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
      view
              .setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
    }

    // Returning false lets the click listener still receive the event.
    return false;
  }
}
