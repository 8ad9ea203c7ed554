package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;

/**
 * The ">>" button closes the menu and shows all of the item's actions through ActionLauncher.
 */
final class CListActionDetailListener implements View.OnClickListener {

    private CListFullAdapter outer;
    private ListEntry item;

    CListActionDetailListener(final CListFullAdapter outer, final ListEntry item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        CListFullActivity.closeMenu(outer.activity);
        ActionLauncher.showActionChooser(outer.activity, item.actions);
    }
}
