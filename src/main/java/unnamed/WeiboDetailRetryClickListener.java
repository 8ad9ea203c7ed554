/*
 * Retry button of the load-error dialog: starts the activity's loader on a new thread so the click
 * returns at once, then shows the progress dialog again.
 */
package unnamed;

import android.content.DialogInterface;

final class WeiboDetailRetryClickListener implements DialogInterface.OnClickListener {
    private WeiboDetailErrorDialogRunnable dialogTask;

    WeiboDetailRetryClickListener(WeiboDetailErrorDialogRunnable dialogTask) {
        this.dialogTask = dialogTask;
    }

    public final void onClick(DialogInterface dialog, int which) {
        new Thread(dialogTask.loader.activity.getLoader(dialogTask.loader.activity)).start();
        dialogTask.loader.activity.getProgressDialog(dialogTask.loader.activity).show();
    }
}
