package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

/**
 * Handles a pick from the result dialog.
 */
public final class ResultItemDialogListener implements DialogInterface.OnClickListener {
  public ResultItemDialogListener(CListGalleryActivity galleryPage, ActionData resultData,
      CharSequence[] charsequence) {
    this.activity = galleryPage;
    this.result = resultData;
    this.sequences = charsequence;
  }

  private CListGalleryActivity activity;
  private ActionData result;
  private CharSequence[] sequences;

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int position) {
    // Positions below actions.size() launch that action. The position just past them loads more
    // unless the result has noRetry set. Any other position does nothing.
    if (position < this.result.actions.size()) {
      ActionItem actionListItem = (ActionItem) this.result.actions.get(position);
      ActionLauncher.startAction(this.activity, actionListItem);
      return;
    } else if ((position == this.result.actions.size()) && (!this.result.noRetry)) {
    	new Thread(CListGalleryActivity.getLoadTask(this.activity)).start();
      return;
    } else {
      return;
    }

  }
}
