/*
 * Touch listener on the standalone title bar that hides the activity's menu bar and returns false,
 * so the touch still reaches other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridActivity;

final class TitleBarTouchListener implements View.OnTouchListener {
  private ListGridLayout layout;

  TitleBarTouchListener(final ListGridLayout layout,CListGridActivity activity) {
    this.layout = layout;
  }

  @Override
  public final boolean onTouch(final View view, final MotionEvent motionEvent) {
    layout.activity.menuBar.hide();
    return false;
  }
}
