package unnamed;

import android.view.View;

/**
 * Options cell: closes the menu bar, then opens the hosting activity's options menu.
 */
final class OptionsClickListener2 implements View.OnClickListener {
    private MenuBarAdapter2 adapter;
    
    OptionsClickListener2(MenuBarAdapter2 adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {
        this.adapter.menuBar.hide();
        this.adapter.activity.openOptionsMenu();
    }
}
