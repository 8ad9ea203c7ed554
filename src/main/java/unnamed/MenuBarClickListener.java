/*
 * Forwards any click on the view it is attached to into the menu bar's handleClick, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.view.BaseMenuBar;

public final class MenuBarClickListener implements View.OnClickListener {
  private BaseMenuBar   menuBar;

  public MenuBarClickListener(BaseMenuBar menuBar) {
    this.menuBar = menuBar;
  }

  @Override
  public final void onClick(View view) {
    menuBar.handleClick();
  }
}
