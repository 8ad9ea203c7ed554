package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListMapActivity;

/**
 * Action button on the map screen. Toggles its menu bar.
 */
public final class MapActionClickListener implements View.OnClickListener{
    private CListMapActivity activity;

    public MapActionClickListener(CListMapActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.menuBar.toggle();
    }
}
