/*
 * Negative-button handler for the download prompt; it does nothing, and the AlertDialog closes
 * itself after the click.
 */
package unnamed;

import android.content.DialogInterface;

final class WebDownloadCancelListener implements DialogInterface.OnClickListener {
	WebDownloadCancelListener(WebDownloadListener listener) {
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
