/*
 * Loads one page for the gallery screen on a background thread and dismisses the progress dialog
 * whether the fetch succeeds or throws. A failed status posts UpdateTextRunnable. Success posts
 * SetTitleRunnable, copies the page count and current page from the response, then posts
 * UpdateViewRunnable. An exception clears isLoading and posts GalleryErrorDialogRunnable.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

public final class LoadTask implements Runnable {

	final CListGalleryActivity activity;
	public LoadTask(final CListGalleryActivity activity){
		this.activity = activity;
	}
	@Override
	public final void run() {
		this.activity.isLoading = true;
		try {
		  this.activity.pageData = AppHelper.fetchActionList(this.activity,
				this.activity.actionItem, this.activity.currentPage, 0, this.activity.firstLoad);
			// firstLoad becomes false after the first fetch, so every later call passes false.
			this.activity.firstLoad = false;
			this.activity.progressDialog.dismiss();
			if (!this.activity.pageData.status.success) {
				final ActionData result = this.activity.pageData.status;
				final String messageStr = this.activity.pageData.status.message;
				this.activity.handler.post(new UpdateTextRunnable(this, result, messageStr));
			} else {
				this.activity.handler.post(new SetTitleRunnable(this));
				this.activity.totalPages = this.activity.pageData.pageInfo.pageCount;
				this.activity.currentPage = this.activity.pageData.pageInfo.currentPage;
				this.activity.handler.post(new UpdateViewRunnable(this));
			}
		} catch (Exception ex) {
			this.activity.progressDialog.dismiss();
			this.activity.isLoading = false;
			this.activity.handler.post(new GalleryErrorDialogRunnable(this, ex));
		}
	}
}
