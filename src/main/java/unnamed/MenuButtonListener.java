/*
 * Click listener for the standalone menu button that toggles the activity's menu bar; the activity
 * argument is ignored.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridActivity;

final class MenuButtonListener implements View.OnClickListener {
  private ListGridLayout layout;
  

  MenuButtonListener(final ListGridLayout listGridLayoutObj,CListGridActivity activity) {
    this.layout = listGridLayoutObj;
  }

  @Override
  public final void onClick(final View view) {
    layout.activity.menuBar.toggle();
  }
}
