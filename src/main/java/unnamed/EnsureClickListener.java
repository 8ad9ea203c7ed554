package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Confirms the picked file: hands its full path back to the form that asked (extra "FilePath")
 * and closes the file list.
 */
final class EnsureClickListener implements DialogInterface.OnClickListener {
	private FileClickListener listener;
	private String fullPath;

	EnsureClickListener(FileClickListener listener, String fullPath) {
		this.listener = listener;
		this.fullPath = fullPath;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent data = new Intent();
		data.putExtra("FilePath", fullPath);
		listener.adapter.activity.setResult(Activity.RESULT_OK, data);
		listener.adapter.activity.finish();
	}
}
