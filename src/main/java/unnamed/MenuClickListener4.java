package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

/**
 * Title bar menu button. Calls toggleMenu on the activity's own menu bar.
 */
final class MenuClickListener4 implements View.OnClickListener {
    private CListGridLayout layout;

    MenuClickListener4(CListGridLayout paramCListGridLayout, CListGridImgTxtActivity activity) {
        this.layout = paramCListGridLayout;
    }

    public final void onClick(View paramView) {
        this.layout.activity.menuBar.toggle();
    }
}
