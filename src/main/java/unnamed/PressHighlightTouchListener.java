/*
 * Press feedback for weibo rows, which FullListAdapter always paints listcolor1. Restoring that
 * single colour keeps a released row matching its normal look whatever its position. onTouch
 * returns false, so the row's click listener still fires.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class PressHighlightTouchListener
  implements View.OnTouchListener
{
  PressHighlightTouchListener(FullListAdapter adapter)
  {
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    // ACTION_DOWN shows the pressed colour. Any action except ACTION_MOVE restores listcolor1.
    if (event.getAction() == MotionEvent.ACTION_DOWN)
      view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
    else if (event.getAction() != MotionEvent.ACTION_MOVE)
      view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
    return false;
  }
}
