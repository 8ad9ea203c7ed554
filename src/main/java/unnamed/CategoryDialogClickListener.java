package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

public final class CategoryDialogClickListener implements
		DialogInterface.OnClickListener {

	private CListGridImgTxtActivity activity;
	private ActionData adapter;
	private CharSequence[] items;

	public CategoryDialogClickListener(CListGridImgTxtActivity activity,
			ActionData adapter, CharSequence[] items) {
		this.activity = activity;
		this.adapter = adapter;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, final int item) {
		activity.progressDialog.dismiss();
		if (item < adapter.actions.size()) {
			ActionLauncher
					.startAction(activity, (ActionItem) adapter.actions.get(item));
		} else if (item == adapter.actions.size() && !adapter.noRetry) {
			new Thread(CListGridImgTxtActivity.getLoadTask(activity)).start();
		} else {
			CharSequence[] items = this.items;
		}
	}
}
