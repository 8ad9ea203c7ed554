/*
 * Touch handler for the WebView in inner mode. Any touch hides ContentActivityGroup's menu bar,
 * collapses the toolbar and shows the floating buttons. During moves it decides whether the
 * enclosing layouts may take touches: only a rightward drag while the page is scrolled fully left
 * enables them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.WebActivity;

final class WebContentTouchListener implements View.OnTouchListener {
	private WebViewLayout layout;
	
	WebContentTouchListener(WebViewLayout layout, WebActivity activity) {
		this.layout = layout;
    }

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (layout.activity.innerMode)
			ContentActivityGroup.menuBar.hide();
		else
			layout.activity.menuBar.hide();
		
		WebActivity.getToolbar(layout.activity).setVisibility(View.GONE);
    	WebActivity.getMenuButton(layout.activity).setVisibility(View.VISIBLE);
    	WebActivity.getGoBackButton(layout.activity).setVisibility(View.VISIBLE);
    	
    	switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// downX and moveX are kept on the layout, shared with WebStandaloneTouchListener.
				layout.downX = event.getX();
				break;
			case MotionEvent.ACTION_UP:
				if (!view.hasFocus()) {
					view.requestFocus();
				}
				if (!view.hasFocus()) {
					view.requestFocus();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				layout.moveX = event.getX();
				// Example: downX 100, moveX 140 gives -40 and, with scrollX 0, both layouts become
				// touchable; with scrollX 50 or a leftward move they are not.
				if (view.getScrollX() == 0 &&
					(layout.downX - layout.moveX) < 0) {
					ContentActivityGroup.mainLayout.setTouchable(true);
					layout.activity.mainview.setTouchable(true);
				} else {
					ContentActivityGroup.mainLayout.setTouchable(false);
					layout.activity.mainview.setTouchable(false);
				}
				break;
			default:
		}
		// False leaves scrolling and clicks to the WebView.
		return false;
	}
}
