/*
 * Hides the menu bar on tap, then asks the adapter's activity to open its options menu.
 */
package unnamed;

import android.view.View;

final class BaseMenuBarOptionsClickListener implements View.OnClickListener {
    private BaseMenuBarAdapter adapter;
    
    BaseMenuBarOptionsClickListener(BaseMenuBarAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {
        this.adapter.menuBar.hide();
        this.adapter.activity.openOptionsMenu();
    }
}
