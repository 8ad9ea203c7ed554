package unnamed;

import android.view.View;

/**
 * One listener per item. The bar is hidden before the item's action is started on the adapter's
 * activity.
 */
final class MenuItemClickListener2 implements View.OnClickListener {
    private MenuBarAdapter2 adapter;
    private ActionItem item;
    
    MenuItemClickListener2(MenuBarAdapter2 adapter, ActionItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public final void onClick(View v) {
        this.adapter.menuBar.hide();
        ActionLauncher.startAction(this.adapter.activity, item);
    }
}
