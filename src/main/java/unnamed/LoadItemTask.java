/*
 * Loads one action item off the UI thread and launches it. The constructor shows a cancelable
 * spinner at once, the background step calls AppHelper.fetchActionItem with the load type, and
 * onPostExecute dismisses the spinner and starts the item through ActionLauncher if one arrived.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.valvavex.tshirt.client1572283.R;

public final class LoadItemTask extends AsyncTask {
	private ProgressDialog progressDialog = null;
	private Context context = null;
	private int loadType;

	@Override
	protected final Object doInBackground(Object[] arg0) {

		return loadItem();
	}

	@Override
	protected final void onPostExecute(Object result) {
		ActionItem item = (ActionItem) result;
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		if (item != null) {
			ActionLauncher.startAction(context, item);
		}
		
	}
	
	public LoadItemTask(Context context, int loadType) {
		this.context = context;
		this.loadType = loadType;

		// The dialog is shown here, so construct the task on the UI thread; cancelling it only
		// closes the dialog and the task still runs.
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(context.getString(R.string.loadingstring1));
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(true);
		progressDialog.show();
	}

	private ActionItem loadItem() {
		ActionItem item = null;

		try {
			// Any exception, including a null result whose item is read, leaves item null, so
			// nothing is launched.
			item = AppHelper.fetchActionItem(context, false, loadType).item;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return item;
	}
}
