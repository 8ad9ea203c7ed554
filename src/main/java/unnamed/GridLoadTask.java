/*
 * Background loader for the grid screen. It marks the activity as loading, fetches the current
 * page of the activity's action list and posts UI work to the activity's handler. A failed status
 * posts an error task. Success posts a title update, copies the page count and current page from
 * the response, then posts a list update. An exception dismisses the progress dialog, clears the
 * loading flag and posts an error dialog.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.CListGridActivity;

/**
 * CListGridActivity读取数据的处理线程
 */
public final class GridLoadTask implements Runnable {
	
	final CListGridActivity activity;
	
	public GridLoadTask(CListGridActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		this.activity.loading = true;
		try {
			this.activity.pageData = AppHelper.fetchActionList(this.activity,this.activity.actionItem, this.activity.currentPage, 0, this.activity.firstLoad);
           
            // firstLoad is cleared after any fetch that returns, even one whose status failed, so
            // only the first call passes true.
            this.activity.firstLoad = false;
            
            if(!this.activity.pageData.status.success)
            {
            	final ActionData data =this.activity.pageData.status;
            	final String message = this.activity.pageData.status.message;
            	this.activity.handler.post(
            			 new ErrorMessageTask(this,data,message));	  
            }
            else
            {
                this.activity.handler.post(
                        new GridAppNameTitleRunnable(this));
                 
                // totalPages and currentPage are set before ListUpdateRunnable is posted.
                this.activity.totalPages = this.activity.pageData.pageInfo.pageCount;
                this.activity.currentPage = this.activity.pageData.pageInfo.currentPage;
                this.activity.handler.post(
                        new ListUpdateRunnable(this));
            }
        }
		catch (final Exception e) {
		
			this.activity.progressDialog.dismiss();
            this.activity.loading = false;
            this.activity.handler.post(
            		
            		new GridLoadErrorDialogRunnable(this,e));


		}
	}
	
}
