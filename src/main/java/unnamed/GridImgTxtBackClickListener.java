/*
 * Back button on the grid screen's title bar: it finishes the grid activity reached through the
 * layout. The activity passed to the constructor is not kept.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

final class GridImgTxtBackClickListener implements View.OnClickListener {
    private CListGridLayout layout;

    GridImgTxtBackClickListener(CListGridLayout layout, CListGridImgTxtActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View view) {
        this.layout.activity.finish();
    }
}
