package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Confirm button of a download or update prompt: hands the URL to whatever app views it.
 */
final class DownloadClickListener implements DialogInterface.OnClickListener {
	private String url;
	private Activity activity;

	DownloadClickListener(String url, Activity activity) {
		this.url = url;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
