/*
 * Fetches the detail page's data and posts every dialog and view update to the activity's handler.
 * A failed status posts HtmlResultUpdater. On success it binds the detail through showDetail on
 * this thread and then posts HtmlDisplayRunnable. An exception posts
 * WeiboDetailErrorDialogRunnable, and the retry and close buttons of that dialog act on this
 * task's activity.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

public final class HtmlLoadTask implements Runnable {

    final WeiboDetailPageActivity activity;

    public HtmlLoadTask(WeiboDetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The loading flag blocks a second run while one is in progress; it is cleared by
        // HtmlDisplayRunnable after success or in the catch below after an exception.
        if (!activity.isLoading(activity)) {
            activity.setLoading(activity, true);
            AppHelper.logDebug("ZhuiDebug", "StartLoadingHtml");
            try {
                activity.setPageData(activity, AppHelper.fetchDefaultContent(activity, WeiboDetailPageActivity.getRequest(activity).zid, WeiboDetailPageActivity.getRequest(activity).actionId, "", WeiboDetailPageActivity.getRequest(activity).actionParam, 1, 0, "", "", 200, WeiboDetailPageActivity.getRequest(activity), true));
                AppHelper.logDebug("ZhuiDebug", "EndLoadingHtml");

                // The status carries the action list and title that HtmlResultUpdater shows when
                // the load is refused.
                if (!WeiboDetailPageActivity.getPageData(activity).status.success) {
                    ActionData actionData = WeiboDetailPageActivity.getPageData(activity).status;
                    activity.getHandler(activity).post(new HtmlResultUpdater(this, actionData));
                } else {
                    // showDetail runs before HtmlDisplayRunnable is posted, so the body is handed
                    // over before the loading flag is cleared.
                    WeiboDetailPageActivity.showDetail(activity, activity, WeiboDetailPageActivity.getPageData(activity).body.detail);
                    activity.getHandler(activity).post(new HtmlDisplayRunnable(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the flag after an exception lets the retry button start a new load.
                activity.setLoading(activity, false);
                activity.getProgressDialog(activity).dismiss();
                activity.getHandler(activity).post(new WeiboDetailErrorDialogRunnable(this, e));
            }
        }
    }
}
