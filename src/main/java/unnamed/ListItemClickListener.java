package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.ActionActivity;

/**
 * 点击浮动菜单的动作
 */
public final class ListItemClickListener implements DialogInterface.OnClickListener {

	private ActionActivity activity;
	private ActionData result;
	private CharSequence[] options;

	public ListItemClickListener(final ActionActivity activity, final ActionData result, final CharSequence[] options) {
		this.activity = activity;
		this.result = result;
		this.options = options;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Positions below the item count start that item. The next position reloads only when
		// noRetry is false. The last option closes the activity.
		if (which < this.result.actions.size()) {
			ActionLauncher.startAction(this.activity, (ActionItem) this.result.actions.get(which));
		} else if (which == this.result.actions.size() && !this.result.noRetry) {
			// 重新读取行为
			this.activity.progressDialog.show();
			new Thread(ActionActivity.createLoader(this.activity)).start();
		} else if (which == this.options.length - 1) {
			activity.finish();
		}
	}
}
