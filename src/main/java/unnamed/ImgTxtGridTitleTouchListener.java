/*
 * Any touch on the title bar hides the activity's menu bar. It returns false so the bar's normal
 * touch handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

final class ImgTxtGridTitleTouchListener implements View.OnTouchListener {
    private CListGridLayout layout;

    ImgTxtGridTitleTouchListener(CListGridLayout layout, CListGridImgTxtActivity activity) {
        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        this.layout.activity.menuBar.hide();
        return false;
    }
}
