package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class PressHighlightTouchListener
  implements View.OnTouchListener
{
  PressHighlightTouchListener(FullListAdapter paramFullListAdapter)
  {
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // ACTION_DOWN shows the pressed colour. Any action except ACTION_MOVE restores listcolor1.
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor_press));
    else if (paramMotionEvent.getAction() != MotionEvent.ACTION_MOVE)
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor1));
    // Returning false lets click listeners still receive the touch.
    return false;
  }
}
