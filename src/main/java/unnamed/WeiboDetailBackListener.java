/*
 * Back button on the detail page title bar: it finishes the activity that the detail view belongs
 * to, and the constructor's activity argument is ignored.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

final class WeiboDetailBackListener implements View.OnClickListener {
	private WeiboDetailView detailView;

	WeiboDetailBackListener(WeiboDetailView weiboDetailView,
			WeiboDetailPageActivity manage) {
		this.detailView = weiboDetailView;
	}

	@Override
	public final void onClick(View v) {
		detailView.activity.finish();
	}
}
