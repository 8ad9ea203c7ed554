/*
 * Background task that fetches the detail page content for the activity's current request and
 * stores it as page data. On an unsuccessful status it posts ResultDisplayTask to the handler. On
 * success it shows the product, posts PostLoadUpdater and dismisses the progress dialog. On an
 * exception it clears the loading flag, dismisses the dialog and posts
 * CommodityDetailErrorDialogTask, whose retry runs the load task again on a new thread.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

public final class HtmlLoader implements Runnable {

    final CommodityDetailPageActivity activity;
	
	public HtmlLoader(CommodityDetailPageActivity activity) {
		this.activity = activity;
	}

	public final void run() {

		// The loading flag stops a second run while one is active. PostLoadUpdater clears it after
		// success and the catch block clears it after an exception; this method leaves it set when
		// the status is unsuccessful.
		if (CommodityDetailPageActivity.isLoading(activity)) {
			return;
		}

		CommodityDetailPageActivity.setLoading(activity, true);
		AppHelper.logDebug("AppDebug", "StartLoadingHtml");
		try {
			CommodityDetailPageActivity.setPageData(activity, AppHelper.fetchActionContent(activity, CommodityDetailPageActivity.getRequest(activity).zid, CommodityDetailPageActivity.getRequest(activity).actionId, "", CommodityDetailPageActivity.getRequest(activity).actionParam, 1, 0, "", "", 200, CommodityDetailPageActivity.getRequest(activity), true));
			AppHelper.logDebug("AppDebug", "EndLoadingHtml");
			// An unsuccessful result is passed to showFailure on the handler's thread.
			if (!CommodityDetailPageActivity.getPageData(activity).status.success) {
				ActionData result = CommodityDetailPageActivity.getPageData(activity).status;
				CommodityDetailPageActivity.getHandler(activity).post(new ResultDisplayTask(this, result));
			}
			else {
				activity.showProduct(activity, CommodityDetailPageActivity.getPageData(activity).body.product);
				// The menu and title are updated on the handler's thread, because this method runs
				// on a worker thread.
				CommodityDetailPageActivity.getHandler(activity).post(new PostLoadUpdater(this));
				CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
			}
		}
		catch (Exception exception) {
			CommodityDetailPageActivity.setLoading(activity, false);
			CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
			CommodityDetailPageActivity.getHandler(activity).post(new CommodityDetailErrorDialogTask(this, exception));
		}
	}
}
