/*
 * Hides the shared ContentActivityGroup menu bar when the embedded detail page's scroll view is
 * touched. It returns false so scrolling still receives the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class ShopTouchListener implements android.view.View.OnTouchListener
{

    ShopTouchListener(ShopDetailView shopdetailview, CommodityDetailPageActivity commoditydetailpageactivity)
    {
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
