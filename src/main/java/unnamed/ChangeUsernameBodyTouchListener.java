/*
 * Touch listener that hides the menu bar of the activity reached through its ChangeUsernameView on
 * any touch, returning false so the touch still reaches the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ChangeUsernameActivity;

final class ChangeUsernameBodyTouchListener implements View.OnTouchListener {
	private ChangeUsernameView view;
	ChangeUsernameBodyTouchListener(ChangeUsernameView view, ChangeUsernameActivity activity) {
		this.view = view;
	}
	public final boolean onTouch(View v, MotionEvent event) {
		this.view.activity.menuBar.hide();
		return false;
	}
}
