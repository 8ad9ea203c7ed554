/*
 * Closes the commodity detail page when its back button is clicked, by finishing the activity held
 * by the detail view.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

final class ShopDetailBackClickListener implements View.OnClickListener
{

    private ShopDetailView detailView;
	
    ShopDetailBackClickListener(ShopDetailView detailView, CommodityDetailPageActivity activity)
    {
        this.detailView = detailView;
    }

    public final void onClick(View view)
    {
        detailView.activity.finish();
    }
}
