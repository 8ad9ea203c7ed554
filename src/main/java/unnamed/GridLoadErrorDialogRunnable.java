/*
 * Shows the grid load error as an alert whose message is the exception's message. Retry goes to
 * CListGridRetryClickListener and Close goes to CloseListener. owner is package-visible so that
 * the retry listener can reach the activity. An exception from building or showing the dialog is
 * caught and ignored.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class GridLoadErrorDialogRunnable
  implements Runnable
{
  final GridLoadTask owner;
  private Exception error;
  GridLoadErrorDialogRunnable(GridLoadTask owner, Exception error)
  {
    this.owner = owner;
      this.error = error;
  }
  public final void run()
  {
    try
      {
      new AlertDialog.Builder(this.owner.activity)
              .setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
              .setMessage(this.error.getMessage())
              .setPositiveButton(R.string.retry, new CListGridRetryClickListener(this))
              .setNegativeButton(R.string.close, new CloseListener(this.owner.activity))
              .show();
      return;
    }
    catch (Exception localException)
    {
    }
  }
}
