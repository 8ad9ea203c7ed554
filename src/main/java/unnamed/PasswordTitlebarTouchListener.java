/*
 * Hides the change-password screen's side menu when the title bar is touched; returning false
 * leaves the touch unconsumed so the title bar's normal handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ChangePasswordActivity;

final class PasswordTitlebarTouchListener implements View.OnTouchListener {
	private PasswordLayout layoutView;

	PasswordTitlebarTouchListener(PasswordLayout layoutView, ChangePasswordActivity activity) {
		this.layoutView = layoutView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		layoutView.activity.menuBar.hide();
		return false;
	}
}
