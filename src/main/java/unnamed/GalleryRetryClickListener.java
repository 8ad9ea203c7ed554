/*
 * Retry button handler for the gallery error dialog: it shows the activity's progress dialog again
 * and starts a new load task on a new background thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

final class GalleryRetryClickListener implements DialogInterface.OnClickListener {
  private GalleryErrorDialogRunnable errorDialog;

  GalleryRetryClickListener(final GalleryErrorDialogRunnable errorDialog) {
    this.errorDialog = errorDialog;
  }

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int which) {
    this.errorDialog.task.activity.progressDialog.show();
    new Thread(CListGalleryActivity.getLoadTask(this.errorDialog.task.activity)).start();
  }
}
