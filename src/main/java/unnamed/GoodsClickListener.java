/*
 * Opens a related item when its grid cell is clicked: the adapter's activity is prepared for
 * navigation first, then the item's action is launched from the adapter's context.
 */
package unnamed;

import android.view.View;
import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

final class  GoodsClickListener implements android.view.View.OnClickListener
{

private ShopGoodsAdapter adapter;
private RelatedGoodsItem item;


GoodsClickListener(ShopGoodsAdapter adapter,RelatedGoodsItem item)
{
	this.adapter = adapter;
	this.item=item;
}

        public final void onClick(View view)
        {
        	//隐藏Menu
        	CommodityDetailPageActivity.prepareNavigation(adapter.activity);
        	
        	ActionLauncher.startAction(adapter.context, item.action);
        }

}
