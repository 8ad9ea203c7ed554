/*
 * Hides the detail activity's menu bar when its title bar is touched. Returning false leaves the
 * event unconsumed, so other handling of the touch still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

final class ShopDetailTitleTouchListener implements android.view.View.OnTouchListener
{

    private ShopDetailView detailView;
	
    ShopDetailTitleTouchListener(ShopDetailView shopdetailview, CommodityDetailPageActivity commoditydetailpageactivity)
    {
        detailView = shopdetailview;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        detailView.activity.menuBar.hide();
        return false;
    }
}
