package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListGridActivity;

final class RetryClickListener3
  implements DialogInterface.OnClickListener
{
  private  GridLoadErrorDialogRunnable errorDialog;
  RetryClickListener3(GridLoadErrorDialogRunnable paramErrorDialogRunnable4)
  {
    this.errorDialog= paramErrorDialogRunnable4;
  }
  /**
   * Retry shows the progress dialog again and reruns the grid load on a new thread.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
      this.errorDialog.owner.activity.progressDialog.show();
      new Thread(CListGridActivity.getLoadTask( this.errorDialog.owner.activity)).start();
  }
}
