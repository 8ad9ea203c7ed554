/*
 * Menu button of the shake screen; each click calls toggle on the activity's menuBar.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CShakeActivity;

final class ShakeMenuClickListener implements View.OnClickListener {
	private ShakeLayout layoutView;

	ShakeMenuClickListener(ShakeLayout layoutView, CShakeActivity activity) {
		this.layoutView = layoutView;
	}

	@Override
	public final void onClick(View v) {
		layoutView.activity.menuBar.toggle();
	}
}
