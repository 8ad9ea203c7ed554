package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListMapActivity;

/**
 * Action button on the map screen. Toggles its menu bar.
 */
public final class MapActionClickListener implements View.OnClickListener{
    private CListMapActivity activity;

    public MapActionClickListener(CListMapActivity paramMapitemActivity) {
        this.activity = paramMapitemActivity;
    }

    public final void onClick(View paramView) {
        this.activity.menuBar.toggle();
    }
}
