/*
 * Hides the full-list activity's menu bar whenever the owning layout's view is touched. It returns
 * false, so the view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;

final class MenuBarTouchListener implements View.OnTouchListener {
	private CListFullLayout owner;
	MenuBarTouchListener(final CListFullLayout owner,
			final CListFullActivity activity) {
		this.owner = owner;
	}
	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		this.owner.activity.menuBar.hide();
		return false;
	}

}
