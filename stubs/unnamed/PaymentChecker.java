// Stand-in for the secure-pay helper of the outside payment app (Alipay's plugin host), which no
// registry serves. It only holds the screen's context and the progress dialog PayItemClickListener
// shows while ApkDownloader runs.
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public final class PaymentChecker {
	public Context context;
	public ProgressDialog progressDialog;

	public PaymentChecker(Activity activity) {
		this.context = activity;
	}
}
