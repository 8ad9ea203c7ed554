package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

final class BackClickListener4 implements android.view.View.OnClickListener
{

    private ShopDetailView detailView;
	
    BackClickListener4(ShopDetailView shopdetailview, CommodityDetailPageActivity commoditydetailpageactivity)
    {
        detailView = shopdetailview;
    }

    /**
     * Finishes the detail activity, closing the page like the back key.
     */
    public final void onClick(View view)
    {
        detailView.activity.finish();
    }
}
