package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadOpenListener implements DialogInterface.OnClickListener {
	private WebDownloadListener listener;
	private String url;
	
	DownloadOpenListener(WebDownloadListener listener, String url) {
		this.listener = listener;
		this.url = url;
    }

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// If no installed app can view the URL, nothing opens.
		Intent i = new Intent(Intent.ACTION_VIEW);
		Uri uri = Uri.parse(url);
		i.setData(uri);

		try {
			listener.layout.activity.startActivity(i);
		} catch (ActivityNotFoundException e) {
		}
	}
}
