/*
 * Hides the detail activity's menu bar whenever its content is touched. It returns false so the
 * touch still reaches the view for scrolling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

final class ContentTouchListener implements View.OnTouchListener
{

    private ShopDetailView detailView;
	
    ContentTouchListener(ShopDetailView detailView, CommodityDetailPageActivity activity)
    {
        this.detailView = detailView;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        detailView.activity.menuBar.hide();
        return false;
    }
}
