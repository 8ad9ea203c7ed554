/*
 * Touch handler on the album title bar outside inner mode. Any touch hides the activity's menu bar
 * and returns false, so the event goes on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.AlbumActivity;

final class AlbumTitleTouchListener implements View.OnTouchListener {

    private AlbumLayout outer;

    AlbumTitleTouchListener(final AlbumLayout outer, final AlbumActivity activity) {
        this.outer = outer;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        outer.activity.menuBar.hide();
        return false;
    }
}
