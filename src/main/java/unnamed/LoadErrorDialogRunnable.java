/*
 * Shows a GridImgTxtLoadTask failure as an alert on its activity. The alert has the exception
 * message, a retry button handled by GridRetryClickListener and a close button.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class LoadErrorDialogRunnable implements Runnable {
	final GridImgTxtLoadTask task;
	private Exception exception;
  
  LoadErrorDialogRunnable(final GridImgTxtLoadTask listLoadTask, final Exception exception) {
	  this.task = listLoadTask;
    this.exception = exception;
  
  }

  @Override
  public final void run() {
    // Exceptions while building or showing the dialog are swallowed.
    try {
      new AlertDialog.Builder(task.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
          .setMessage(this.exception.getMessage())
          .setPositiveButton(R.string.retry, new GridRetryClickListener(this))
          .setNegativeButton(R.string.close, new CloseListener(task.activity)).show();
      return;
    } catch (Exception e) {
    }
  }
}
