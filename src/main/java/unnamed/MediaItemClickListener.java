/*
 * Tap on a media cell. It prepares the activity, resets to page 1 and copies the entry's
 * actionParam into the current action item. It then flags a reload, shows a new spinner and starts
 * the load task on a background thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridActivity;
import com.valvavex.tshirt.client1572283.R;

final class MediaItemClickListener implements View.OnClickListener {
  private MediaGridAdapter adapterListAdapter;
  private ListEntry listItem;

  MediaItemClickListener(final MediaGridAdapter mediaAdapterListAdapter,
      final ListEntry mediaListItem) {
    this.adapterListAdapter = mediaAdapterListAdapter;
    this.listItem = mediaListItem;
  }

  @Override
  public final void onClick(final View view) {
    CListGridActivity.prepareForAction(this.adapterListAdapter.activity);
    // Page 1 with reload set to true, in contrast to the scroll listener, which advances the page
    // with reload false.
    this.adapterListAdapter.activity.currentPage = 1;
    // This changes actionParam on the activity's existing actionItem object in place instead of
    // replacing the item.
    this.adapterListAdapter.activity.actionItem.actionParam = this.listItem.actionParam;
    CListGridActivity.setReload(this.adapterListAdapter.activity, true);
    // The new dialog is built from the clicked view's context and replaces the activity's
    // reference.
    this.adapterListAdapter.activity.progressDialog = new ProgressDialog(view.getContext());
    this.adapterListAdapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    this.adapterListAdapter.activity.progressDialog
        .setMessage(this.adapterListAdapter.activity.getString(R.string.loadingstring1));
    this.adapterListAdapter.activity.progressDialog.setCancelable(true);
    this.adapterListAdapter.activity.progressDialog.setCanceledOnTouchOutside(true);
    this.adapterListAdapter.activity.progressDialog.show();
    new Thread(CListGridActivity.getLoadTask(this.adapterListAdapter.activity)).start();
  }
}
