/*
 * Hides the detail page's menu bar whenever the post's content text is touched. It returns false
 * so the text view still receives the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

final class WeiboDetailTouchListener implements View.OnTouchListener {
	private WeiboDetailView detailView;

	WeiboDetailTouchListener(WeiboDetailView weiboDetailView,
			WeiboDetailPageActivity manage) {
		this.detailView = weiboDetailView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		detailView.activity.menuBar.hide();
		return false;
	}
}
