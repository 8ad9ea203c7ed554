/*
 * Retry handler for the grid load-error dialog. It shows the activity's progress dialog again,
 * then runs the activity's load task once more on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListGridActivity;

final class CListGridRetryClickListener
  implements DialogInterface.OnClickListener
{
  private  GridLoadErrorDialogRunnable errorDialog;
  CListGridRetryClickListener(GridLoadErrorDialogRunnable errorDialog)
  {
    this.errorDialog= errorDialog;
  }
  public final void onClick(DialogInterface dialog, int which)
  {
      this.errorDialog.owner.activity.progressDialog.show();
      new Thread(CListGridActivity.getLoadTask( this.errorDialog.owner.activity)).start();
  }
}
