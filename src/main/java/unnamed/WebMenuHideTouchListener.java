/*
 * Touch handler on the title bar in standalone mode: any touch action hides the activity's menu
 * bar, and returning false leaves the event to the title bar's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.WebActivity;

final class WebMenuHideTouchListener implements View.OnTouchListener {
	private WebViewLayout layout;
	
	WebMenuHideTouchListener(WebViewLayout layout, WebActivity activity) {
		this.layout = layout;
    }

	@Override
	public final boolean onTouch(View arg0, MotionEvent arg1) {
		layout.activity.menuBar.hide();
		return false;
	}
}
