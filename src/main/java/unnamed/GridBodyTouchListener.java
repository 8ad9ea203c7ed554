/*
 * Touch listener on the grid in standalone mode that hides the activity's menu bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridActivity;

final class GridBodyTouchListener implements View.OnTouchListener {
  private ListGridLayout layout;

  GridBodyTouchListener(final ListGridLayout listGridLayoutObj,CListGridActivity activity) {
    this.layout = listGridLayoutObj;
  }

  @Override
  public final boolean onTouch(final View view, final MotionEvent motionEvent) {
    layout.activity.menuBar.hide();
    // Returning false leaves the touch unconsumed, so the grid still scrolls and handles taps.
    return false;
  }
}
