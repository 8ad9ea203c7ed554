/*
 * Menu button of the change-password title bar; each click calls toggle on the activity's menuBar,
 * the same menu that touches hide.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ChangePasswordActivity;

final class PasswordMenuClickListener implements View.OnClickListener {
	private PasswordLayout layoutView;

	PasswordMenuClickListener(PasswordLayout layoutView, ChangePasswordActivity activity) {
		this.layoutView = layoutView;
	}

	@Override
	public final void onClick(View v) {
		layoutView.activity.menuBar.toggle();
	}
}
