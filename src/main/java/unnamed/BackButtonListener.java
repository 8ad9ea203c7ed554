package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridActivity;

/**
 * Finishes the grid activity when back is tapped.
 */
final class BackButtonListener implements View.OnClickListener {
  private ListGridLayout layout;
  
  BackButtonListener(final ListGridLayout listGridLayoutObj,CListGridActivity activity) {
    this.layout = listGridLayoutObj;
  }

  @Override
  public final void onClick(final View view) {
    this.layout.activity.finish();
  }
}
