package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

/**
 * Back button in the title bar. Finishes the grid screen's activity.
 */
final class BackClickListener3 implements View.OnClickListener {
    private CListGridLayout layout;

    BackClickListener3(CListGridLayout paramCListGridLayout, CListGridImgTxtActivity activity) {
        this.layout = paramCListGridLayout;
    }

    public final void onClick(View paramView) {
        this.layout.activity.finish();
    }
}
