package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

final class ContentTouchListener implements android.view.View.OnTouchListener
{

    private ShopDetailView detailView;
	
    ContentTouchListener(ShopDetailView shopdetailview, CommodityDetailPageActivity commoditydetailpageactivity)
    {
        detailView = shopdetailview;
    }

    /**
     * Content touches hide the activity menu bar; returning false lets the scroll view still
     * scroll.
     */
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        detailView.activity.menuBar.hide();
        return false;
    }
}
