/*
 * Back-button handler for the album screen. A click finishes the activity held by the given album
 * layout.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.AlbumActivity;

final class AlbumBackClickListener implements View.OnClickListener {

    private AlbumLayout outer;

    AlbumBackClickListener(final AlbumLayout outer, final AlbumActivity activity) {
        this.outer = outer;
    }

    @Override
    public final void onClick(final View v) {
        outer.activity.finish();
    }
}
