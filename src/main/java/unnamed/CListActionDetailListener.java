package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;

/**
 * The ">>" button closes the menu and shows all of the item's actions through ActionHandler.
 */
final class CListActionDetailListener implements View.OnClickListener {

    private CListFullAdapter outer;
    private ProductItem item;

    CListActionDetailListener(final CListFullAdapter outer, final ProductItem item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        CListFullActivity.closeMenu(outer.activity);
        ActionHandler.showActions(outer.activity, item.actions);
    }
}
