/*
 * Click handler for a list row. It closes the menu, then reloads the list with the row's
 * actionParam. It resets the page to 1, flags the list to be cleared, shows loading, and runs the
 * activity's load task on a new thread.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;

final class CListItemClickListener implements View.OnClickListener {

    private CListFullAdapter outer;
    private ListEntry item;

    CListItemClickListener(final CListFullAdapter outer, final ListEntry item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        CListFullActivity.closeMenu(outer.activity);
        // 从第一页重新加载点击的栏目
        outer.activity.currentPage = 1;
        outer.activity.actionItem.actionParam = item.actionParam;
        CListFullActivity.setClearList(outer.activity, true);
        CListFullActivity.showLoading(outer.activity);
        Thread t = new Thread(CListFullActivity.getLoadTask(outer.activity));
        t.start();
    }
}
