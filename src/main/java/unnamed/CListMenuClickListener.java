/*
 * Menu-button handler on the list screen's title bar. Each click toggles the list activity's menu
 * bar.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;

final class CListMenuClickListener implements View.OnClickListener {

    private CListFullLayout outer;

    CListMenuClickListener(final CListFullLayout outer, final CListFullActivity activity) {
        this.outer = outer;
    }

    @Override
    public final void onClick(final View v) {
        outer.activity.menuBar.toggle();
    }
}
