/*
 * Tapping an image in the image grid restarts the list from page 1 with that entry's actionParam.
 * It dismisses the menu, writes the param into the activity's current action item and marks the
 * load as a refresh. It then replaces the activity's progress dialog with a new cancelable spinner
 * and starts the load task on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;
import com.valvavex.tshirt.client1572283.R;

final class ImageGridClickListener implements View.OnClickListener {

  private ImgTxtImageGridAdapter adapter;
  private ListEntry imageItem;

    ImageGridClickListener(ImgTxtImageGridAdapter adapter,
                           ListEntry item) {
    this.adapter = adapter;
    this.imageItem = item;
  }

  public final void onClick(View view) {
    CListGridImgTxtActivity.dismissMenu(adapter.activity);
    adapter.activity.currentPage = 1;
    // The activity's actionItem must already be set, since only its actionParam is overwritten and
    // no new item is created.
    adapter.activity.actionItem.actionParam = imageItem.actionParam;
    CListGridImgTxtActivity.setRefresh(adapter.activity, true);
    adapter.activity.progressDialog = new ProgressDialog(view.getContext());
    // The user can cancel the dialog with back or an outside touch.
    adapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    adapter.activity.progressDialog.setMessage(adapter.activity.getString(R.string.loadingstring1));
    adapter.activity.progressDialog.setCancelable(true);
    adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
    adapter.activity.progressDialog.show();
    new Thread(CListGridImgTxtActivity.getLoadTask(adapter.activity)).start();
  }
}
