/*
 * Hides the menu bar held in ContentActivityGroup whenever the attached view is touched. It
 * returns false, so the touch is not consumed and the view still handles it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class ActivityTouchListener implements View.OnTouchListener {
	ActivityTouchListener(final CListLayout owner,
			final CListActivity activity) {

	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}

}
