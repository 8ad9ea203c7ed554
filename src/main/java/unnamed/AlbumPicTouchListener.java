/*
 * Gallery touch handler used in inner mode. Any touch hides the menu bar shared through
 * ContentActivityGroup, and returning false lets the gallery handle it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.AlbumActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class AlbumPicTouchListener implements View.OnTouchListener {

    AlbumPicTouchListener(AlbumLayout outer, AlbumActivity activity) {
        // do nothing
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
