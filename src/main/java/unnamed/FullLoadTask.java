/*
 * Loads one page for the full-list screen on a background thread and hands every view change to
 * the activity's handler. If the returned status is not successful, it posts FullResultRunnable.
 * On success it posts FullSetTitleRunnable, copies the page count and current page from the
 * response, then posts FullUpdateViewRunnable. On any exception it clears isLoading and posts the
 * error dialog.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.CListFullActivity;

public final class FullLoadTask implements Runnable {
	final CListFullActivity activity;

	public FullLoadTask(final CListFullActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.isLoading = true;
		try {
		  this.activity.pageData = AppHelper.fetchActionList(this.activity, this.activity.actionItem,
				this.activity.currentPage, 0, this.activity.firstLoad);
		  // firstLoad is cleared after the first fetch, so later pages and retries pass false.
		  this.activity.firstLoad = false;

			if (!this.activity.pageData.status.success) {
				final ActionData result = this.activity.pageData.status;
				final String messageStr = this.activity.pageData.status.message;
				this.activity.handler.post(new FullResultRunnable(this, result, messageStr));
			} else {
				this.activity.handler.post(new FullSetTitleRunnable(this));
				this.activity.totalPages = this.activity.pageData.pageInfo.pageCount;

				// Both paging fields are written before FullUpdateViewRunnable is posted, because
				// that runnable reads currentPage to choose between appending and rebuilding.
				this.activity.currentPage = this.activity.pageData.pageInfo.currentPage;
				this.activity.handler.post(new FullUpdateViewRunnable(this));
			}
		} catch (Exception ex) {
			this.activity.isLoading = false;
			this.activity.handler.post(new FullLoadErrorDialogRunnable(this, ex));
		}
	}
}
