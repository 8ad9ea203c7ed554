/*
 * Back-button handler on the list screen's title bar outside inner mode. A click finishes the list
 * activity, closing the screen.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;

final class CListBackClickListener implements View.OnClickListener {

    private CListFullLayout outer;

    CListBackClickListener(final CListFullLayout outer, final CListFullActivity activity) {
        this.outer = outer;
    }

    @Override
    public final void onClick(final View v) {
        outer.activity.finish();
    }

}
