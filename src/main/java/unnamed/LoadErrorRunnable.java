/*
 * Posted through the activity's handler when PersonPageLoader catches an exception, it shows an
 * alert with the exception's message. The retry button reloads through PersonDetailRetryListener
 * and the close button uses CloseListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class LoadErrorRunnable implements Runnable {
    final PersonPageLoader loader;
    private Exception error;

    LoadErrorRunnable(PersonPageLoader loader, Exception e) {
        this.loader = loader;
        this.error = e;
    }

    @Override
    public final void run() {
        // Any exception while building or showing the dialog is printed and dropped, so the error
        // path cannot throw out of run.
        try {
            new AlertDialog.Builder(loader.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(error.getMessage()).setPositiveButton(R.string.retry, new PersonDetailRetryListener(this)).setNegativeButton(R.string.close, new CloseListener(loader.activity)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
