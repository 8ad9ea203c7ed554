/*
 * Background load for CListActivity. It marks the activity loading and fetches list data for the
 * activity's action and page. It posts the outcome to the activity's handler, so UI work runs on
 * that handler's thread. A failed status posts its message. A success stores the page count and
 * current page and posts a list refresh. An exception clears the loading flag and posts an error
 * dialog.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.CListActivity;

public final class ListLoadRunnable implements Runnable {

    final CListActivity listActivity;

    public ListLoadRunnable(final CListActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public final void run() {
        listActivity.loading = true;
        try {
            // A requested reload goes to this fetch, then is cleared.
            listActivity.listData = AppHelper.fetchActionList(listActivity, listActivity.actionItem, listActivity.page, 50, listActivity.reload);
            listActivity.reload = false;
            if (!listActivity.listData.status.success) {
                ActionData result = listActivity.listData.status;
                String msg = listActivity.listData.status.message;
                CListActivity.getHandler(listActivity).post(new LoadingTextUpdater(this, result, msg));
            } else {
                listActivity.pageCount = listActivity.listData.pageInfo.pageCount;
                // The page reported back replaces the requested one: a request for page 5 answered
                // as page 4 leaves page at 4.
                listActivity.page = listActivity.listData.pageInfo.currentPage;
                CListActivity.getHandler(listActivity).post(new RefreshListRunnable(this));
            }
        } catch (Exception e) {
            listActivity.loading = false;
            CListActivity.getHandler(listActivity).post(new ErrorDialogRunnable(this, e));
        }
    }
}
