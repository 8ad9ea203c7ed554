/*
 * Builds the commodity detail page by inflating the shop detail layout into itself and storing
 * each child view it finds into fields of the given activity, so the activity holds those
 * references from then on. The activity's innerMode extra picks one of two setups. In embedded
 * mode, touching the scroll view hides the group-wide menu bar. In standalone mode, the activity's
 * own title bar, back button and menu button are wired up. Either way it then shows a cancelable
 * loading spinner and starts the activity's loadRunnable on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyScrollView;

public final class ShopDetailView extends RelativeLayout
{

    /**
     * Read by the listeners created here to reach the activity's menuBar and finish().
     */
    final CommodityDetailPageActivity activity;
	
    public ShopDetailView(CommodityDetailPageActivity commoditydetailpageactivity, Context context)
    {
        super(context);
        activity = commoditydetailpageactivity;
        // Inflation must come first: every findViewById below searches the children this call adds
        // and would find nothing before it.
        inflate(context, R.layout.detailpage_shop, this);
        // Absent extras give innerMode false and a null actionItem, so a plain launch takes the
        // standalone branch.
        commoditydetailpageactivity.innerMode = commoditydetailpageactivity.getIntent().getBooleanExtra("InnerMode", false);
        commoditydetailpageactivity.actionItem = (ActionItem)commoditydetailpageactivity.getIntent().getSerializableExtra("ActionItem");
        // scrollView is looked up here because both branches below attach a touch listener to it.
        commoditydetailpageactivity.scrollView = (MyScrollView)findViewById(R.id.detailpageScroll);
        commoditydetailpageactivity.goodsPicture = (ImageView)findViewById(R.id.goodsPicture);
        commoditydetailpageactivity.itemTitle = (TextView)findViewById(R.id.Itemtitle);
        commoditydetailpageactivity.promotionName = (TextView)findViewById(R.id.PromotionName);
        commoditydetailpageactivity.promotionPrice = (TextView)findViewById(R.id.PromotionPrice);
        commoditydetailpageactivity.originalPrice = (TextView)findViewById(R.id.OriginalPrice);
        commoditydetailpageactivity.expressFee = (TextView)findViewById(R.id.ExpressFee);
        commoditydetailpageactivity.volume = (TextView)findViewById(R.id.Volume);
        commoditydetailpageactivity.deadline = (TextView)findViewById(R.id.Deadline);
        commoditydetailpageactivity.buyGoodsLayout = (RelativeLayout)findViewById(R.id.buygoods);
        commoditydetailpageactivity.buyGoodsText = (TextView)findViewById(R.id.buygoodsText);
        commoditydetailpageactivity.remarkLayout = (RelativeLayout)findViewById(R.id.RemarklLayout);
        commoditydetailpageactivity.remarkText = (TextView)findViewById(R.id.remarkText);
        commoditydetailpageactivity.remarkUserName = (TextView)findViewById(R.id.remarkusername);
        commoditydetailpageactivity.remarkUserTime = (TextView)findViewById(R.id.remarkuserTime);
        commoditydetailpageactivity.goodsInfoLayout = (RelativeLayout)findViewById(R.id.goodsinfo);
        commoditydetailpageactivity.goodsInfoText = (TextView)findViewById(R.id.goodsinfoText);
        commoditydetailpageactivity.ownerShopLayout = (RelativeLayout)findViewById(R.id.OwnerShopLayout);
        commoditydetailpageactivity.shopLogo = (ImageView)findViewById(R.id.ShopLogo);
        commoditydetailpageactivity.shopName = (TextView)findViewById(R.id.ShopName);
        commoditydetailpageactivity.shopScore = (ImageView)findViewById(R.id.ShopScore);
        commoditydetailpageactivity.gotoShopButton = (TextView)findViewById(R.id.GotoShopButtom);
        commoditydetailpageactivity.relateLayout = (RelativeLayout)findViewById(R.id.RelateLayout);
        commoditydetailpageactivity.relateGoodsGrid = (GridView)findViewById(R.id.RelateGoodsGrid);
        // Embedded mode wires only the scroll view, and its listener hides ContentActivityGroup's
        // static menu bar rather than this activity's.
        if(commoditydetailpageactivity.innerMode)
        {
            commoditydetailpageactivity.scrollView.setOnTouchListener(new ShopTouchListener(this, commoditydetailpageactivity));
        }else
        {
        	// initView is called before the title-bar fields below are read: btn_left, leftLayout,
        	// titlebar and btn_menu.
        	commoditydetailpageactivity.initView();
            ImageView imageview = commoditydetailpageactivity.btn_left;
        	
        	commoditydetailpageactivity.leftLayout.setVisibility(VISIBLE);
            commoditydetailpageactivity.titlebar.setVisibility(VISIBLE);
            imageview.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
            imageview.setOnClickListener(new ShopDetailBackClickListener(this, commoditydetailpageactivity));
            commoditydetailpageactivity.btn_menu.setOnClickListener(new ShopDetailMenuClickListener(this, commoditydetailpageactivity));
            commoditydetailpageactivity.titlebar.setOnTouchListener(new ShopDetailTitleTouchListener(this, commoditydetailpageactivity));
            commoditydetailpageactivity.scrollView.setOnTouchListener(new ContentTouchListener(this, commoditydetailpageactivity));
        }
        // Spinner dialog; back or a touch outside dismisses it.
        commoditydetailpageactivity.progressDialog = new ProgressDialog(commoditydetailpageactivity);
        commoditydetailpageactivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        commoditydetailpageactivity.progressDialog.setMessage(commoditydetailpageactivity.getString(R.string.loadingstring1));
        commoditydetailpageactivity.progressDialog.setCancelable(true);
        commoditydetailpageactivity.progressDialog.setCanceledOnTouchOutside(true);
        // The dialog is assigned to the activity and shown before the loader thread starts, so the
        // field is already set whenever loadRunnable runs.
        commoditydetailpageactivity.progressDialog.show();
        (new Thread(commoditydetailpageactivity.loadRunnable)).start();
    }
}
