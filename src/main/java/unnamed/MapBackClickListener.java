package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListMapActivity;

/**
 * Back button on the map screen. Finishes that activity.
 */
public final class MapBackClickListener implements View.OnClickListener {
    private CListMapActivity activity;

    public MapBackClickListener(CListMapActivity paramCListMapActivity) {
        this.activity = paramCListMapActivity;
    }

    public final void onClick(View paramView) {
        this.activity.finish();
    }
}
