/*
 * Fetches a MenuGroup for an action id on a background thread and opens it. Several items open
 * ContentActivityGroup with a new MenuGroup under the "zidinfo" extra, one item is launched
 * through ActionLauncher, and a null or empty result does nothing. The spinner shown by the
 * constructor is dismissed in every case.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.R;

public final class LoadZidListTask extends AsyncTask {
	private ProgressDialog progressDialog = null;
	private Context context = null;

	@Override
	protected final Object doInBackground(Object[] arg0) {

		// Expects execute(actionId, uiControl), which loadZidList reads by position.
		return loadZidList(arg0);
	}

	@Override
	protected final void onPostExecute(Object result) {
		MenuGroup dl = (MenuGroup) result;
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		if (dl != null && dl.items != null && dl.items.size() > 0) {
			if (dl.items.size() > 1) {
				Intent intent = new Intent(context, ContentActivityGroup.class);
				// Only the items list is carried over; the group's other fields keep MenuGroup's
				// defaults.
				MenuGroup menugroup = new MenuGroup();
				
				menugroup.items = dl.items;
				
				intent.putExtra("zidinfo", menugroup);
				context.startActivity(intent);
			} else if (dl.items.size() == 1) {
				ActionItem info = (ActionItem) dl.items.get(0);
				ActionLauncher.startAction(context, info);
				
			}

		}
		
	}
	
	public LoadZidListTask(Context context) {
		this.context = context;
		progressDialog = new ProgressDialog(this.context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(this.context.getString(R.string.loadingstring1));
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(true);
		progressDialog.show();
	}

	private MenuGroup loadZidList(Object... arg0) {
		MenuGroup dl = null;

		try {
			// Both arguments go through toString, so 12 or "12" both give 12; a missing or
			// non-numeric value throws, is swallowed, and yields null. parseBoolean is true only
			// for "true" in any case.
			int actid = Integer.parseInt(arg0[0].toString());
			boolean uicontrol = Boolean.parseBoolean(arg0[1].toString());

			dl = AppHelper.fetchZidItems(context, actid, uicontrol, false);
		} catch (Exception e) {
		}

		return dl;
	}
}
