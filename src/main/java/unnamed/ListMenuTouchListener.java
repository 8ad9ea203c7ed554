/*
 * Hides the owning activity's menu bar on any touch of the attached list. It returns false, so
 * scrolling and clicks still work.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;

final class ListMenuTouchListener implements View.OnTouchListener {
	private CListLayout owner;

	ListMenuTouchListener(final CListLayout owner,
			final CListActivity activity) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		this.owner.activity.menuBar.hide();
		return false;
	}

}
