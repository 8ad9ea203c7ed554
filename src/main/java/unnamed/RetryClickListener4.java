package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

/**
 * Retry shows the progress dialog again and starts a new load thread for the same activity.
 */
final class RetryClickListener4 implements DialogInterface.OnClickListener {
  private GalleryErrorDialogRunnable errorDialog;

  RetryClickListener4(final GalleryErrorDialogRunnable listErrorDialogRunnable) {
    this.errorDialog = listErrorDialogRunnable;
  }

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int paramInt) {
    this.errorDialog.task.activity.progressDialog.show();
    new Thread(CListGalleryActivity.getLoadTask(this.errorDialog.task.activity)).start();
  }
}
