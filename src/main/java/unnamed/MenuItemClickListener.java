/*
 * Bound to one grid item's ActionItem; a click launches that action through ActionLauncher with
 * the adapter's context.
 */
package unnamed;

import android.view.View;

final class MenuItemClickListener implements View.OnClickListener {
  private GridAdapter holder;
  private ActionItem item;

  MenuItemClickListener(GridAdapter holder, ActionItem item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    ActionLauncher.startAction(holder.context, item);
  }
}
