/*
 * Click listener for the standalone back button that finishes the activity owned by the given
 * ListGridLayout; the second constructor argument is ignored.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridActivity;

final class BackButtonListener implements View.OnClickListener {
  private ListGridLayout layout;
  
  BackButtonListener(final ListGridLayout layout, CListGridActivity activity) {
    this.layout = layout;
  }

  @Override
  public final void onClick(final View view) {
    this.layout.activity.finish();
  }
}
