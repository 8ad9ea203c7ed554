/*
 * Opens OptionListActivity from the grid adapter's activity, with no extras, whichever view was
 * clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.OptionListActivity;

final class OptionsClickListener implements View.OnClickListener {
  private GridAdapter holder;

  OptionsClickListener(GridAdapter holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(holder.activity, OptionListActivity.class);
    holder.activity.startActivity(intent);
  }
}
