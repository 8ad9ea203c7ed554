package unnamed;

import android.view.View;
import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

/**
 * Hides the detail page menu, then starts the action stored on the bound item.
 */
final class  GoodsClickListener implements android.view.View.OnClickListener
{

private ShopGoodsAdapter adapter;
private RelatedGoodsItem item;


GoodsClickListener(ShopGoodsAdapter shopgoodsadapter,RelatedGoodsItem listitem2)
{
	adapter = shopgoodsadapter;
	item=listitem2;
}

        public final void onClick(View view)
        {
        	//隐藏Menu
        	CommodityDetailPageActivity.prepareNavigation(adapter.activity);
        	
        	ActionItem m_Action=item.action;
        	ActionLauncher.startAction(adapter.context, m_Action);
        }

}
