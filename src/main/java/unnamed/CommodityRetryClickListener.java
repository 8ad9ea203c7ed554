/*
 * Retry button of the load-error dialog. It shows the detail page's progress dialog again and
 * starts the page's load task on a new thread, reaching the activity through the error task's
 * HtmlLoader.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

/**
 * 重试的点击事件监听
 */
final class CommodityRetryClickListener implements DialogInterface.OnClickListener {
	CommodityRetryClickListener(CommodityDetailErrorDialogTask errorDialogTask2) {
		parent = errorDialogTask2;
	}

	private CommodityDetailErrorDialogTask parent;

	public final void onClick(DialogInterface dialog, int which) {
		CommodityDetailPageActivity.getProgressDialog(parent.parent.activity).show();
		new Thread(CommodityDetailPageActivity.getLoadTask(parent.parent.activity)).start();
	}
}
