/*
 * Close button of the load-error dialog: finishes the detail page's activity through the
 * HtmlLoadTask that failed.
 */
package unnamed;

import android.content.DialogInterface;

final class ErrorCloseListener implements DialogInterface.OnClickListener {
    private WeiboDetailErrorDialogRunnable dialogTask;

    ErrorCloseListener(WeiboDetailErrorDialogRunnable dialogTask) {
        this.dialogTask = dialogTask;
    }

    public final void onClick(DialogInterface dialog, int whichButton) {
        dialogTask.loader.activity.finish();
    }
}
