/*
 * Back button of the shake screen: each click finishes the activity held by the ShakeLayout.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CShakeActivity;

final class ShakeBackClickListener implements View.OnClickListener {
	private ShakeLayout layoutView;

	ShakeBackClickListener(ShakeLayout layoutView, CShakeActivity activity) {
		this.layoutView = layoutView;
	}

	@Override
	public final void onClick(View v) {
		layoutView.activity.finish();
	}
}
