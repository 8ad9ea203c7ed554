/*
 * Shows an alert with the exception's message after HtmlLoadTask fails. Its retry button restarts
 * the loader, and its close button finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class WeiboDetailErrorDialogRunnable implements Runnable {
    final HtmlLoadTask loader;
    private Exception error;

    WeiboDetailErrorDialogRunnable(HtmlLoadTask loader, Exception error) {
        this.loader = loader;
        this.error = error;
    }

    public final void run() {
        try {
            new AlertDialog.Builder(loader.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(error.getMessage()).setPositiveButton(R.string.retry, new WeiboDetailRetryClickListener(this)).setNegativeButton(R.string.close, new ErrorCloseListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
