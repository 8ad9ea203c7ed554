/*
 * Hides the detail page's menu bar on any touch of the title bar. Returning false leaves the event
 * unconsumed, so the title bar's own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

final class WeiboDetailTitleBarTouchListener implements View.OnTouchListener {
	private WeiboDetailView detailView;

	WeiboDetailTitleBarTouchListener(WeiboDetailView weiboDetailView,
			WeiboDetailPageActivity activity) {
		this.detailView = weiboDetailView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		detailView.activity.menuBar.hide();
		return false;
	}
}
