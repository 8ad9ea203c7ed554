/*
 * Runnable that HtmlWebViewClient.onReceivedError posts through the activity's handler, so the
 * WebView's error description appears as a long toast on the UI thread.
 */
package unnamed;

import android.widget.Toast;

import com.valvavex.tshirt.client1572283.R;

final class ErrorToastRunnable implements Runnable {
	 ErrorToastRunnable(HtmlWebViewClient webViewClient, String description) {
		this.webViewClient = webViewClient;
		this.description = description;
	}

	@Override
	public final void run() {
		// The text is the R.string.wrong prefix, a colon, then the description.
		Toast.makeText(webViewClient.activity, webViewClient.activity.getString(R.string.wrong) + ": " + description, Toast.LENGTH_LONG).show();
	}

	private HtmlWebViewClient webViewClient;

	private String description;
}
