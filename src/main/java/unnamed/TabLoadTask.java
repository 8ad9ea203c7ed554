/*
 * Fetches the next page for the current tab, comments (1) or forwards (2), from the stored
 * next-page link and that tab's page counter, and stores it as the tab result. A failed status
 * posts TabResultUpdater to show the action dialog. Success posts TabAdapterUpdater to append the
 * rows on the handler's thread.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

public final class TabLoadTask implements Runnable {

    final WeiboDetailPageActivity activity;

    public TabLoadTask(WeiboDetailPageActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            // No fetch happens for a tab other than 1 or 2, and the check below then reads the
            // earlier tab result.
            switch (activity.getCurrentTab(activity)) {
                case 1:
                    activity.setTabResult(activity, AppHelper.fetchActionPage(activity, activity.getNextPage(activity), activity.getCommentPage(activity), false));
                    break;
                case 2:
                    activity.setTabResult(activity, AppHelper.fetchActionPage(activity, activity.getNextPage(activity), activity.getForwardPage(activity), false));
                    break;
            }
            if (!activity.getTabResult(activity).status.success) {
                activity.getHandler(activity).post(new TabResultUpdater(this, activity.getTabResult(activity).status));
                activity.setTitle(activity.getTabResult(activity).status.title);
                return;
            }
            activity.getHandler(activity).post(new TabAdapterUpdater(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
