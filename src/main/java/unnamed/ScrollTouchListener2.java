package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;

final class ScrollTouchListener2 implements View.OnTouchListener {
    ScrollTouchListener2(PersonDetailLayout layout, PersonDetailPageActivity pageActivity) {
    }

    /**
     * Hides the group's shared menu on any touch and returns false, so the scroll view still
     * scrolls.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
