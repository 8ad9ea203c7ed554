// Stand-in for the outside payment app's plugin installer (Alipay's secure-pay helper), which no
// registry serves. The real one prepares the payment plugin's APK at savePath and offers to install
// it; there is no plugin here, so it writes no file: on the main thread it closes the checker's
// progress dialog and tells the user that the payment service is not available.
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public final class ApkDownloader implements Runnable {
	private final PaymentChecker checker;

	public ApkDownloader(PaymentChecker checker, String savePath) {
		this.checker = checker;
	}

	public void run() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (checker.progressDialog != null)
					checker.progressDialog.dismiss();
				new AlertDialog.Builder(checker.context)
						.setMessage("The payment service is not available.")
						.setPositiveButton(android.R.string.ok, null)
						.show();
			}
		});
	}
}
