package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class ItemTouchListener
  implements View.OnTouchListener
{
  private int position;

  ItemTouchListener(FullListAdapter paramFullListAdapter, int paramInt)
  {
    this.position = paramInt;
  }

  /**
   * Highlights on ACTION_DOWN. Any action except ACTION_MOVE restores the colour getView set for
   * this position's parity.
   */
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (paramMotionEvent.getAction() == 0)
    {
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor_press));
    }
    else if (paramMotionEvent.getAction() != 2)
    {
      if (this.position % 2 == 1)
        paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor1));
      else
        paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor2));
    }
    // false so the row's click listener still fires.
    return false;
  }
}
