/*
 * Menu-button handler on the album title bar. Each click toggles the album activity's menu bar.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.AlbumActivity;

final class AlbumMenuClickListener implements View.OnClickListener {

    private AlbumLayout outer;

    AlbumMenuClickListener(final AlbumLayout outer, final AlbumActivity activity) {
        this.outer = outer;
    }

    @Override
    public final void onClick(final View v) {
        outer.activity.menuBar.toggle();
    }
}
