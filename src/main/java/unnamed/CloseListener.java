package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Close button of a load-error dialog: finishes the page that failed to load.
 */
final class CloseListener implements DialogInterface.OnClickListener {
	private Activity activity;

	CloseListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
