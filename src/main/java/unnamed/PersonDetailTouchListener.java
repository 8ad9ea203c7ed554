/*
 * Touch listener on the scroll view in standalone mode; it hides the activity's menu bar and
 * returns false so the scroll view still scrolls.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;

final class PersonDetailTouchListener implements View.OnTouchListener {
    private PersonDetailLayout layout;

    PersonDetailTouchListener(PersonDetailLayout layout, PersonDetailPageActivity pageActivity) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        layout.activity.menuBar.hide();
        return false;
    }
}
