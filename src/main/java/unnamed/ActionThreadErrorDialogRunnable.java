/*
 * Runnable that shows an alert with the message of an error caught in ActionThread, built on the
 * activity held by that thread; its only button, labeled close, takes a NoOpClickListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class ActionThreadErrorDialogRunnable implements Runnable {

    private ActionThread thread;

    private Exception error;

    ActionThreadErrorDialogRunnable(ActionThread at, Exception e) {
        thread = at;
        error = e;
    }

    /**
     * Shows the message of the exception caught in ActionThread, on the handler's thread.
     */
    public final void run() {
        new AlertDialog.Builder(thread.activity)
                .setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
                .setMessage(error.getMessage()).setNegativeButton(
                        R.string.close, new NoOpClickListener(this)).show();
    }
}
