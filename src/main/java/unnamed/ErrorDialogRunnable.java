/*
 * Shows the list activity a dialog with the exception's message, a retry button that restarts
 * loading through RetryClickListener and a close button; any exception while building or showing
 * it is ignored.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class ErrorDialogRunnable implements Runnable
{
  /**
   * Package-visible so RetryClickListener can reach the list activity through it.
   */
  final ListLoadRunnable owner;
  private Exception error;

  ErrorDialogRunnable(ListLoadRunnable listLoad, Exception e)
  {
    owner = listLoad;
    error = e;
  }
  public final void run()
  {
    try
    {
      new AlertDialog.Builder(owner.listActivity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(error.getMessage()).setPositiveButton(R.string.retry, new RetryClickListener(this)).setNegativeButton(R.string.close, new CloseListener(owner.listActivity)).show();
      return;
    }
    catch (Exception localException)
    {
    }
  }
}
