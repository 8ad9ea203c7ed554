/*
 * Requests a pay order from the server in the background and hands the reply to PayChecker.
 * doInBackground builds a GET URL from the ActionItem's fields, wraps the HTTP response and stores
 * it on the PaylistActivity. onPostExecute reads that stored response back, and when checkPay
 * returns true it calls onPayStart and stores a "paying" progress dialog on the activity.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.valvavex.tshirt.client1572283.PaylistActivity;
import com.valvavex.tshirt.client1572283.R;

public final class PayTask extends AsyncTask {
	private PaylistActivity activity;
	private ActionItem info;
	private Context context;
	private int payType;
	private boolean paySuccess;

	public PayTask(PaylistActivity activity, ActionItem info, Context context, int payType) {
		this.activity = activity;
		this.info = info;
		this.context = context;
		this.payType = payType;
	}

	@Override
	protected final Object doInBackground(Object... arg0) {

		try {
			ActionItem i = this.info;
			Context cc = this.context;
			String url = "";
			String payurl = "";
			String sourceid = "";
			String zid = "";
			String uicontrol = "";
			String paytype = "";
			paytype = payType + "";
			// Base URL comes from the item's apiHost resolved through UrlUtil.
			url = UrlUtil.resolveApiUrl(cc, i.apiHost);
			sourceid = i.sourceId + "";
			zid = i.zid + "";
			zid += i.actionParam;
			uicontrol = "" + i.uiControl;
			String payposturl = "/pay/PayGet.";
			// Path is "/pay/PayGet." plus UrlUtil.format and a '?', so the query string joined
			// next begins right after it.
			payposturl += UrlUtil.format + "?";
			// Query order is ActionID, SourceID, ZID (zid followed by actionParam), PayType,
			// UIControl, then the common request query from UrlUtil.
			payurl = "ActionID=" + i.actionId + "&SourceID=" + sourceid + "&ZID=" + zid + "&PayType=" + paytype + "&UIControl=" + uicontrol + UrlUtil.buildRequestQuery(cc);
			url = url + payposturl + payurl;
			// The cache flag passed is true only when timeout is zero or more.
			ResponseWrapper r = new ResponseWrapper(HttpHelper.request(cc, url, i.timeout, i.timeout >= 0, false));

			// The response must be stored before onPostExecute, which reads the payment data back
			// from the activity, not from the result.
			PaylistActivity.setPayResponse(activity, r);

			ResponseWrapper presponse = PaylistActivity.getPayResponse(this.activity);
			// paySuccess starts false and stays false if anything above throws, so onPostExecute
			// then does nothing.
			if (presponse.status.success) {
				paySuccess = true;
			} else {
				paySuccess = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return paySuccess;

	}

	@Override
	protected final void onPostExecute(Object result) {
		if (paySuccess) {
			try {
				PayChecker dd = new PayChecker();
				// An exception from checkPay, onPayStart or the dialog shows a short
				// remote_call_failed toast instead.
				boolean jj = dd.checkPay(PaylistActivity.getPayResponse(this.activity).payData, PaylistActivity.getPayParams(this.activity), 1, this.activity);
				if (jj) {

					activity.onPayStart();
					
					PaylistActivity.setPayDialog(activity, AppHelper.showProgressDialog(activity, null, activity.getString(R.string.paying), false));
				}
			} catch (Exception e1) {

				Toast.makeText(activity, R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
			}
		}
		super.onPostExecute(result);
	}
}
