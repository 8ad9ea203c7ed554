/*
 * Touch listener on the title bar in standalone mode. It hides the activity's menu bar and returns
 * false, so the touch still reaches the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;

final class PersonDetailTitleTouchListener implements View.OnTouchListener {
    private PersonDetailLayout layout;

    PersonDetailTitleTouchListener(PersonDetailLayout layout, PersonDetailPageActivity pageActivity) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        layout.activity.menuBar.hide();
        return false;
    }
}
