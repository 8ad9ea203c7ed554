/*
 * Used in inner mode on the action layout. It hides the shared menu bar held statically by
 * ContentActivityGroup and returns false so normal touch handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ActionActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class TouchHideListener implements View.OnTouchListener {

	TouchHideListener(ActionView actionView, ActionActivity activity) {
	}

	@Override
	public final boolean onTouch(final View view, final MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
