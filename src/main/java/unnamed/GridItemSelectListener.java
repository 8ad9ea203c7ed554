/*
 * Highlights the selected grid cell. It paints the newly selected view with the press color and
 * restores the previously selected view to the saved color.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.valvavex.tshirt.client1572283.CListGridActivity;
import com.valvavex.tshirt.client1572283.R;

final class GridItemSelectListener implements AdapterView.OnItemSelectedListener {
  private ListGridLayout layout;

  private int selectedColor;
  private View selectedView;

  GridItemSelectListener(final ListGridLayout listGridLayoutObj,CListGridActivity activity) {
    this.layout = listGridLayoutObj;
    this.selectedColor = 0;
    this.selectedView = null;
  }

  @Override
  public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
    try {
      // The previous highlight is restored first, before the selection moves to the new view.
      if(this.selectedView!=null)
         this.selectedView.setBackgroundColor(this.selectedColor);
      
      // The restore color is read from listcolor1, not from the view itself.
      this.selectedColor = layout.getResources().getColor(R.color.listcolor1);
      this.selectedView = view;
      this.selectedView.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
      
      // Exceptions while highlighting are swallowed, so a failure leaves whatever part of the
      // update had already run.
      return;
    } catch (Exception localException) {
      
    }
    
  }

  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {
    // Clearing the selection restores the last highlighted view but keeps the reference to it.
    if (this.selectedView != null) {
      this.selectedView.setBackgroundColor(this.selectedColor);
    }
  }
}
