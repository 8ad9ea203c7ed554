/*
 * Click handler for the goods panel: it launches the first action of the activity's current shake
 * entry, looked up when the click happens.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CShakeActivity;

final class ShakeGoodsClickListener implements View.OnClickListener {
	private ShakeViewUpdater updater;

	ShakeGoodsClickListener(ShakeViewUpdater updater) {
		this.updater = updater;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(updater.activity,
				CShakeActivity.getEntry(updater.activity).actions.get(0));
	}
}
