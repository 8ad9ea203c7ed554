/*
 * Hides the menu bar on tap, then passes this listener's fixed action item to ActionLauncher,
 * along with the adapter's activity.
 */
package unnamed;

import android.view.View;

final class BaseMenuBarItemClickListener implements View.OnClickListener {
    private BaseMenuBarAdapter adapter;
    private ActionItem item;
    
    BaseMenuBarItemClickListener(BaseMenuBarAdapter adapter, ActionItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public final void onClick(View v) {
        this.adapter.menuBar.hide();
        ActionLauncher.startAction(this.adapter.activity, item);
    }
}
