/*
 * Closes the list screen when the load-error dialog's close button is pressed, by finishing the
 * activity that the failed loader belongs to.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogCloseListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		errorTask.loader.manage.finish();
	}

	private LoadErrorDialog errorTask;

	DialogCloseListener(LoadErrorDialog errorTask) {
		this.errorTask = errorTask;
	}
}
