package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

/**
 * Any touch on the title bar hides the menu. Returning false leaves the touch for other handlers.
 */
final class TitleTouchListener2 implements View.OnTouchListener {
    private CListGridLayout layout;

    TitleTouchListener2(CListGridLayout paramCListGridLayout, CListGridImgTxtActivity activity) {
        this.layout = paramCListGridLayout;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        this.layout.activity.menuBar.hide();
        return false;
    }
}
