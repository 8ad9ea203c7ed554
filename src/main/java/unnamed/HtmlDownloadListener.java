package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;
import com.valvavex.tshirt.client1572283.R;

public final class HtmlDownloadListener implements DownloadListener {
	final HtmlModeActivity activity;

	public HtmlDownloadListener(HtmlModeActivity htmlmodeactivity) {
		activity = htmlmodeactivity;
	}

	/**
	 * Asks before downloading. Only the URL goes to the confirm listener, and nothing starts
	 * until the user confirms.
	 */
	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		(new android.app.AlertDialog.Builder(activity).setIcon(
				R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(
				R.string.warnstring3).setPositiveButton(R.string.ensure,
				new DownloadClickListener(url, activity)).setNegativeButton(
				R.string.cancel, new NoOpClickListener(this))).show();
	}
}
