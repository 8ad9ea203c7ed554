/*
 * Press feedback for generic full-list rows. On ACTION_DOWN the row turns listcolor_press. Any
 * other action except ACTION_MOVE restores the stripe colour that FullListAdapter chose for that
 * position.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class ItemTouchListener
  implements View.OnTouchListener
{
  private int position;

  ItemTouchListener(FullListAdapter adapter, int position)
  {
    this.position = position;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
    }
    else if (event.getAction() != MotionEvent.ACTION_MOVE)
    {
      if (this.position % 2 == 1)
        view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
      else
        view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
    }
    // Returning false leaves the touch unconsumed, so the row's click listener still fires.
    return false;
  }
}
