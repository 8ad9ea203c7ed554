package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class SimpleRowTouchListener
  implements View.OnTouchListener
{
  SimpleRowTouchListener(SimpleListAdapter adapter)
  {
  }

  /**
   * Press color on down, normal color on up or cancel. Returning false lets the click still fire.
   */
  public final boolean onTouch(View v, MotionEvent motionEvent)
  {
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
    	v.setBackgroundColor(v.getResources().getColor(R.color.listcolor_press));
    else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE)
    	v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
    return false;
  }
}
