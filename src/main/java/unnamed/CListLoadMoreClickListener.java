/*
 * Load-more footer click. It closes the menu and turns list clearing off so existing items stay.
 * It swaps the footer's title for its loading indicator, advances the current page by one, and
 * runs the activity's load task on a new thread.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.R;

final class CListLoadMoreClickListener implements View.OnClickListener {

    private CListFullAdapter outer;

    CListLoadMoreClickListener(final CListFullAdapter outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(final View v) {
        CListFullActivity.closeMenu(outer.activity);
        CListFullActivity.setClearList((CListFullActivity) outer.context, false);
        v.findViewById(R.id.title).setVisibility(View.GONE);
        v.findViewById(R.id.summary).setVisibility(View.GONE);
        v.findViewById(R.id.loading).setVisibility(View.VISIBLE);

        outer.activity.currentPage++;

        Thread t = new Thread(CListFullActivity.getLoadTask(outer.activity));
        t.start();
    }
}
