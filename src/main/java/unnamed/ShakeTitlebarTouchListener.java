/*
 * Hides the shake screen's side menu when the title bar is touched; returning false leaves the
 * touch unconsumed so the title bar's normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CShakeActivity;

final class ShakeTitlebarTouchListener implements View.OnTouchListener {
	private ShakeLayout layoutView;

	ShakeTitlebarTouchListener(ShakeLayout layoutView, CShakeActivity activity) {
		this.layoutView = layoutView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		layoutView.activity.menuBar.hide();
		return false;
	}
}
