/*
 * Background load for the image-and-text grid. It fetches one page of action list data. On success
 * it posts a UI runnable to render the page; on a failed status it posts a status runnable; if
 * fetching throws it posts an error dialog.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

public final class GridImgTxtLoadTask implements Runnable {
  final CListGridImgTxtActivity activity;

  public GridImgTxtLoadTask(final CListGridImgTxtActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Cleared by ImgTxtGridUpdateRunnable after a successful render, or by the catch block below.
    activity.isLoading = true;
    try {
    	activity.result = AppHelper.fetchActionList(activity, activity.actionItem, activity.currentPage, 0, activity.firstLoad);
    	// Only the first request sends firstLoad as true; every later page sends false.
    	activity.firstLoad = false;

      if (!activity.result.status.success) {
        ActionData result = activity.result.status;
        String msg = activity.result.status.message;
        activity.handler.post(new ShowResultRunnable(this, result, msg));
      
      } else {

    	  // Page numbers are taken from the response, so the activity follows the page the server
    	  // reports.
    	  activity.pageCount = activity.result.pageInfo.pageCount;
    	  activity.currentPage = activity.result.pageInfo.currentPage;

        activity.handler.post(new ImgTxtGridUpdateRunnable(this));

      }

    } catch (Exception localException) {
      // Here the spinner is dismissed and isLoading is cleared on the worker thread, before the
      // error dialog is posted.
      activity.progressDialog.dismiss();
      activity.isLoading = false;
      activity.handler.post(new LoadErrorDialogRunnable(this, localException));
      return;
    }

  }

}
