package unnamed;

import android.content.Context;
import android.view.View;

final class MenuItemClickListener implements View.OnClickListener {
  private GridAdapter holder;
  private ActionItem item;

  MenuItemClickListener(GridAdapter holder, ActionItem item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View paramAnonymousView) {
    // Launches the item bound when this listener was created, not one looked up at click time.
    ActionLauncher.startAction((Context) holder.context, item);
  }
}
