/*
 * Menu button on the grid screen's title bar. Each click toggles the menu bar of the activity
 * reached through the layout.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

final class GridImgTxtMenuClickListener implements View.OnClickListener {
    private CListGridLayout layout;

    GridImgTxtMenuClickListener(CListGridLayout gridLayout, CListGridImgTxtActivity activity) {
        this.layout = gridLayout;
    }

    public final void onClick(View view) {
        this.layout.activity.menuBar.toggle();
    }
}
