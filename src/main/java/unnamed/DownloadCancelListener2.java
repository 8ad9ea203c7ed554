package unnamed;

import android.content.DialogInterface;

/**
 * Cancel does nothing; the dialog closes itself.
 */
final class DownloadCancelListener2 implements DialogInterface.OnClickListener {
	DownloadCancelListener2(WebDownloadListener listener) {
    }

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
	}
}
