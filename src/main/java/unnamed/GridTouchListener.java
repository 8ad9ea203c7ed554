/*
 * Touch listener for the grid in inner mode that hides the shared ContentActivityGroup menu bar
 * and returns false, so the grid still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class GridTouchListener implements View.OnTouchListener {
  GridTouchListener(final ListGridLayout listGridLayoutObj,CListGridActivity activity) {
  }

  @Override
  public final boolean onTouch(final View view, final MotionEvent motionEvent) {
    ContentActivityGroup.menuBar.hide();
    return false;
  }
}
