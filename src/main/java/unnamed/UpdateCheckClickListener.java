package unnamed;

import android.view.View;

/**
 * Option type 3: checks for a new version off the UI thread (UpdateCheckTask).
 */
final class UpdateCheckClickListener implements View.OnClickListener {
	final OptionListAdapter adapter;

	UpdateCheckClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		new Thread(new UpdateCheckTask(this)).start();
	}
}
