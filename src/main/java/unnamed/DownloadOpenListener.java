/*
 * Opens a URL in another app from the download prompt's confirm button. It builds a view intent
 * for the stored URL and starts it through the activity held by the owning WebDownloadListener's
 * layout.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadOpenListener implements DialogInterface.OnClickListener {
	/**
	 * Only used to reach layout.activity, which supplies the Context for startActivity.
	 */
	private WebDownloadListener listener;
	private String url;
	
	DownloadOpenListener(WebDownloadListener listener, String url) {
		this.listener = listener;
		this.url = url;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// If no installed app can view the URL, nothing opens.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));

		try {
			listener.layout.activity.startActivity(i);
		} catch (ActivityNotFoundException e) {
		}
	}
}
