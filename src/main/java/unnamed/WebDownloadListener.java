/*
 * WebView download hook: instead of downloading, it shows a prompt whose confirm button passes the
 * URL to DownloadOpenListener for an external view intent and whose cancel button does nothing.
 * User agent, content disposition, MIME type and length are ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.WebActivity;

final class WebDownloadListener implements DownloadListener {
	/**
	 * Package-visible so DownloadOpenListener can reach the activity.
	 */
	final WebViewLayout layout;
	
	WebDownloadListener(WebViewLayout layout, WebActivity activity) {
		this.layout = layout;
    }

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		new AlertDialog.Builder(layout.activity)
		.setIcon(R.drawable.icon32x32)
		.setTitle(R.string.prompt)
		.setMessage(R.string.warnstring3)
		.setPositiveButton(R.string.ensure, new DownloadOpenListener(this, url))
		.setNegativeButton(R.string.cancel, new WebDownloadCancelListener(this)).show();
	}
}
