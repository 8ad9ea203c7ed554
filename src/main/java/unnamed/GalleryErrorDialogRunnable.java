/*
 * Runnable, built from a failed LoadTask and its exception, that shows an alert on the task's
 * activity with the exception message, a retry button and a close button.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class GalleryErrorDialogRunnable implements Runnable {
  final LoadTask task;

  private Exception exception;

  GalleryErrorDialogRunnable(final LoadTask task, final Exception exception) {
    this.task = task;
    this.exception = exception;
  }

  @Override
  public final void run() {
    // Any exception while building or showing the dialog is swallowed, and the runnable ends
    // without a dialog.
    try {


        new AlertDialog.Builder(task.activity).setIcon(R.drawable.icon32x32)
            .setTitle(R.string.prompt)
            .setMessage(exception.getMessage())
            .setPositiveButton(R.string.retry, new GalleryRetryClickListener(this))
            .setNegativeButton(R.string.close, new CloseListener(task.activity)).show();

    } catch (Exception localException) {
     
    }
  }
}
