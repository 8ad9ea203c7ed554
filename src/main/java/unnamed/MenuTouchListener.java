/*
 * Hides the activity's menu bar on any touch of the title bar. It returns false so the title bar's
 * normal touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ActionActivity;

final class MenuTouchListener implements View.OnTouchListener {

	private ActionView owner;

	MenuTouchListener(final ActionView actionView, final ActionActivity activity) {
		this.owner = actionView;
	}

	@Override
	public final boolean onTouch(final View view, final MotionEvent event) {
		this.owner.activity.menuBar.hide();
		return false;
	}
}
