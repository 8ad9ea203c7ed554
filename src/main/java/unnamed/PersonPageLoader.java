/*
 * Background loader for the person page. It fetches the page content for the activity's current
 * action item and passes the result to the UI through the activity's handler. A refused result
 * posts PersonPageUpdater, and a good one calls showPerson and then posts PersonPageShower. An
 * exception clears the loading flag, dismisses the spinner and posts LoadErrorRunnable.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;

public final class PersonPageLoader implements Runnable {
    final PersonDetailPageActivity activity;

    public PersonPageLoader(PersonDetailPageActivity pageActivity) {
        activity = pageActivity;
    }

    @Override
    public final void run() {
        // While the activity's loading flag is set, this run returns at once without fetching, so
        // two loads never overlap.
        if (!PersonDetailPageActivity.isLoading(activity)) {
            PersonDetailPageActivity.setLoading(activity, true);
            AppHelper.logDebug("ZhuiDebug", "StartLoadingHtml");

            try {
                // 执行拉取内容操作
                PersonDetailPageActivity.setPageResult(activity, AppHelper.fetchDefaultContent(activity, PersonDetailPageActivity.getActionItem(activity).zid,
                    PersonDetailPageActivity.getActionItem(activity).actionId, "", PersonDetailPageActivity.getActionItem(activity).actionParam, 1, 0, "",
                    "", 200, PersonDetailPageActivity.getActionItem(activity), true));
                
                
                AppHelper.logDebug("ZhuiDebug", "EndLoadingHtml");
                if (!PersonDetailPageActivity.getPageResult(activity).status.success) {
                    PersonDetailPageActivity.getHandler(activity).post(new PersonPageUpdater(this, PersonDetailPageActivity.getPageResult(activity).status));
                } else {
                    PersonDetailPageActivity.showPerson(activity, activity, PersonDetailPageActivity.getPageResult(activity).body.person);
                    PersonDetailPageActivity.getHandler(activity).post(new PersonPageShower(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                PersonDetailPageActivity.setLoading(activity, false);
                PersonDetailPageActivity.getProgressDialog(activity).dismiss();
                PersonDetailPageActivity.getHandler(activity).post(new LoadErrorRunnable(this, e));
            }
        }
    }
}
