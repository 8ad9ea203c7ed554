/*
 * Loads the next page of grid data when the user scrolls to the end of a list longer than the
 * screen. The first visible index of the last trigger is remembered, so one bottom position starts
 * at most one load. A load starts only when currentPage is below totalPages and no load is
 * running. It then advances the page, shows a fresh spinner and runs the load task on a new
 * thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.AbsListView;

import com.valvavex.tshirt.client1572283.CListGridActivity;
import com.valvavex.tshirt.client1572283.R;

final class GridScrollLoadListener implements AbsListView.OnScrollListener {
  private ListGridLayout layout;
  private int lastVisibleIndex;

  GridScrollLoadListener(ListGridLayout listGridLayoutObj,CListGridActivity activity) {
    this.layout = listGridLayoutObj;
    // Starting at -1 means the first time the bottom is reached, the index never matches.
    this.lastVisibleIndex = -1;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // Example: with 30 items and 12 visible from index 18, 18 + 12 = 30, so the end is reached; if
    // all 30 items fit on screen, nothing loads.
    if ((visibleItemCount < totalItemCount) && (firstVisibleItem + visibleItemCount == totalItemCount)) {
      // Repeated onScroll calls at the same bottom position do not load again.
      if (firstVisibleItem != this.lastVisibleIndex) {
        this.lastVisibleIndex = firstVisibleItem;
        // Example: on page 3 of 3 no further page is requested.
        if ((layout.activity.currentPage < layout.activity.totalPages) && (!layout.activity.loading)) {
          // Passes false, unlike MediaItemClickListener, which resets currentPage to 1 and passes
          // true.
          CListGridActivity.setReload(layout.activity, false);
          layout.activity.currentPage = (1 + layout.activity.currentPage);
          // Each page load creates a new dialog and replaces the activity's reference to the old
          // one.
          layout.activity.progressDialog = new ProgressDialog(layout.activity);
          layout.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
          layout.activity.progressDialog.setMessage(layout.activity.getString(R.string.loadingstring1));
          layout.activity.progressDialog.setCancelable(true);
          layout.activity.progressDialog.setCanceledOnTouchOutside(true);
          layout.activity.progressDialog.show();
          new Thread(CListGridActivity.getLoadTask(layout.activity)).start();
     
        }
      }
    }
  }

  @Override
  public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
  }
}
