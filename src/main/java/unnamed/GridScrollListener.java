/*
 * Pages the grid: when the user reaches the end and pages remain, it increments the activity's
 * currentPage, sets refresh to false, shows the progress dialog and starts the load task on a new
 * thread.
 */
package unnamed;

import android.widget.AbsListView;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

final class GridScrollListener implements AbsListView.OnScrollListener {
    private CListGridLayout layout;
    private int lastFirstVisible;

    GridScrollListener(CListGridLayout layout, CListGridImgTxtActivity activity) {
        this.layout = layout;
        // Starts at -1, which no first-visible index can equal, so the first time the end is
        // reached always qualifies. Later it stops repeated onScroll calls at the same position
        // from loading twice.
        this.lastFirstVisible = -1;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // load the next page once the last item becomes visible
        if ((visibleItemCount < totalItemCount) && (firstVisibleItem + visibleItemCount == totalItemCount) && (firstVisibleItem != this.lastFirstVisible) && (this.layout.activity.currentPage < this.layout.activity.pageCount) && (!this.layout.activity.isLoading)) {
            this.lastFirstVisible = firstVisibleItem;
      	    CListGridImgTxtActivity.setRefresh(layout.activity,false);
            layout.activity.currentPage = (1 + layout.activity.currentPage);
            layout.activity.progressDialog.show();
            new Thread(CListGridImgTxtActivity.getLoadTask(layout.activity)).start();
        }
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
