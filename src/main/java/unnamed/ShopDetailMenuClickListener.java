/*
 * Click listener for the shop detail menu button. It reaches the menu bar through the detail
 * view's activity, and the constructor does not store its second argument.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

final class ShopDetailMenuClickListener implements android.view.View.OnClickListener
{

    private ShopDetailView detailView;
	
    ShopDetailMenuClickListener(ShopDetailView shopdetailview, CommodityDetailPageActivity commoditydetailpageactivity)
    {
        detailView = shopdetailview;
    }

    /**
     * Toggles the activity's own menu bar, not the global one.
     */
    public final void onClick(View view)
    {
        detailView.activity.menuBar.toggle();
    }
}
