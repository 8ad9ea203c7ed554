package unnamed;

import com.valvavex.tshirt.client1572283.CListActivity;

/**
 * Fetches one page of up to 50 items on a background thread. Results go to the activity's handler
 * instead of being applied on this thread.
 */
public final class ListLoadRunnable implements Runnable {

    final CListActivity activity;

    public ListLoadRunnable(final CListActivity listActivity) {
        activity = listActivity;
    }

    @Override
    public final void run() {
        activity.loading = true;
        try {
            activity.reload = false;
            // reload is cleared first, so this fetch is always passed false.
            activity.listResult = AppHelper.fetchActionList(activity, activity.actionItem, activity.page, 50, activity.reload);
            if (!activity.listResult.status.success) {
                ActionData result = activity.listResult.status;
                String msg = activity.listResult.status.message;
                CListActivity.getHandler(activity).post(new LoadingTextUpdater(this, result, msg));
            } else {
                // page and pageCount are taken from the result, not from what was requested.
                activity.pageCount = activity.listResult.pageInfo.pageCount;
                activity.page = activity.listResult.pageInfo.currentPage;
                CListActivity.getHandler(activity).post(new RefreshListRunnable(this));
            }
        } catch (Exception e) {
            // On any exception, loading is cleared and an error dialog is posted.
            activity.loading = false;
            CListActivity.getHandler(activity).post(new ErrorDialogRunnable(this, e));
        }
    }
}
