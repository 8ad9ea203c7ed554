/*
 * Starts a new thread running the list activity's load task when retry is clicked, so loading
 * happens off the UI thread while the dialog closes as usual.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListActivity;

final class RetryClickListener
  implements DialogInterface.OnClickListener
{
  private ErrorDialogRunnable dialog;

  RetryClickListener(ErrorDialogRunnable errorDialog)
  {
     dialog = errorDialog;
    }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
    new Thread(CListActivity.getLoadTask(dialog.owner.listActivity)).start();
  }
}
