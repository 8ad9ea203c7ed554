package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListFullActivity;

public final class ItemDialogListener implements DialogInterface.OnClickListener {

	private ActionData result;
	private CharSequence[] items;

	private CListFullActivity activity;

	public ItemDialogListener(final CListFullActivity activity, final ActionData result,
			final CharSequence[] items) {
		this.activity = activity;
		this.result = result;
		this.items = items;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Indices below actions.size() launch that action. The next index loads more unless noRetry
		// is set; e.g. with 3 actions, which == 3 loads more.
		if (which < this.result.actions.size()) {
			ActionItem item = (ActionItem) this.result.actions.get(which);
			ActionLauncher.startAction(this.activity, item);
		} else if (which == this.result.actions.size() && !this.result.noRetry) {
			new Thread(CListFullActivity.getLoadTask(this.activity)).start();
		} else {
			CharSequence[] items = this.items;
		}
	}

}
