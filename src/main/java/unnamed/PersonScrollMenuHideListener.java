/*
 * Inner-mode touch listener for the scroll view; it hides the static ContentActivityGroup menu bar
 * and returns false so scrolling is not blocked.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;

final class PersonScrollMenuHideListener implements View.OnTouchListener {
    PersonScrollMenuHideListener(PersonDetailLayout layout, PersonDetailPageActivity pageActivity) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
