package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;
import com.valvavex.tshirt.client1572283.R;

/**
 * 滚动图片的单个图片的点击监听器
 */
final class GalleryImageClickListener implements View.OnClickListener {
	
	private GalleryImageAdapter adapter;
	private ListEntry item;
	
	
	GalleryImageClickListener(GalleryImageAdapter adapter, ListEntry item) {
		this.adapter = adapter;
		this.item = item;
	}
	
	/**
	 * Reloads the gallery for the clicked entry from page 1. The old items are cleared first, and
	 * only the actionParam of actionItem changes while its other fields stay.
	 */
	public void onClick(View v) {
		//移除旧的listview
		CListGalleryActivity.closeMenu(adapter.activity);
		adapter.activity.currentPage = 1;
		adapter.activity.actionItem.actionParam = item.actionParam;
		CListGalleryActivity.setReloadList(adapter.activity, true);
		//显示读取中对话框
        adapter.activity.progressDialog = new ProgressDialog(v.getContext());
        adapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        adapter.activity.progressDialog.setMessage(v.getContext().getString(R.string.loadingstring1));
        adapter.activity.progressDialog.setCancelable(true);
        adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
        // The dialog can be cancelled by the user and is shown before the load thread starts.
        adapter.activity.progressDialog.show();
        //启动读取线程
        new Thread(CListGalleryActivity.getLoadTask(adapter.activity)).start();
		
	}
	
	
}
