/*
 * Back button on the map screen. A click finishes the map activity given at construction.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListMapActivity;

public final class MapBackClickListener implements View.OnClickListener {
    private CListMapActivity activity;

    public MapBackClickListener(CListMapActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
