/*
 * Click listener that starts the first action of the shake screen's current entry, using the
 * updater's activity as context.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CShakeActivity;

final class ShakeWeiboInfoClickListener implements View.OnClickListener {
	private ShakeViewUpdater updater;

	ShakeWeiboInfoClickListener(ShakeViewUpdater updater) {
		this.updater = updater;
	}

	@Override
	public final void onClick(View v) {
		// get(0) needs the entry to hold at least one action.
		ActionLauncher.startAction(updater.activity,
				CShakeActivity.getEntry(updater.activity).actions.get(0));
	}

}
