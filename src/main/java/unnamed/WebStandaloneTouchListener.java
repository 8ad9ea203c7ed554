/*
 * Standalone counterpart of WebContentTouchListener for the WebView. Any touch hides the
 * activity's menu bar and toolbar and shows the floating buttons. Focus is requested on down and
 * up. During moves the activity's main view is made touchable only for a rightward drag at scroll
 * 0.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.WebActivity;

final class WebStandaloneTouchListener implements View.OnTouchListener {
	private WebViewLayout layout;
	
	WebStandaloneTouchListener(WebViewLayout layout, WebActivity activity) {
		this.layout = layout;
    }

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		layout.activity.menuBar.hide();
		WebActivity.getToolbar(layout.activity).setVisibility(View.GONE);
		WebActivity.getMenuButton(layout.activity).setVisibility(View.VISIBLE);
		WebActivity.getGoBackButton(layout.activity).setVisibility(View.VISIBLE);
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			layout.downX = event.getX();
			if (!view.hasFocus()) {
				view.requestFocus();
			}
			break;

		case MotionEvent.ACTION_UP:
			if (!view.hasFocus()) {
				view.requestFocus();
			}
			break;

		case MotionEvent.ACTION_MOVE:
			layout.moveX = event.getX();
			// Example: downX 200, moveX 150 gives 50, not below 0, so the main view is not
			// touchable.
			if (view.getScrollX() == 0
					&& (layout.downX - layout.moveX) < 0) {
				layout.activity.mainview.setTouchable(true);
			} else {
				layout.activity.mainview.setTouchable(false);
			}
		}
		// False leaves the event to the WebView.
		return false;
	}
}
