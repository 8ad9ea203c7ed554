/*
 * Handles a tap in a dialog listing an ActionData's actions, always dismissing the activity's
 * progress dialog before acting on the chosen row.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

public final class CategoryDialogClickListener implements
		DialogInterface.OnClickListener {

	private CListGridImgTxtActivity activity;
	private ActionData status;
	private CharSequence[] items;

	public CategoryDialogClickListener(CListGridImgTxtActivity activity,
			ActionData status, CharSequence[] items) {
		this.activity = activity;
		this.status = status;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, final int which) {
		activity.progressDialog.dismiss();
		// With 3 actions, rows 0 to 2 launch their own action, row 3 restarts the load unless
		// noRetry is set, and any other row does nothing.
		if (which < status.actions.size()) {
			ActionLauncher
					.startAction(activity, (ActionItem) status.actions.get(which));
		} else if (which == status.actions.size() && !status.noRetry) {
			new Thread(CListGridImgTxtActivity.getLoadTask(activity)).start();
		}
	}
}
