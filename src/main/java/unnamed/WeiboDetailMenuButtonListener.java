/*
 * Menu button on the detail page: it toggles the activity's menu bar, reached through the detail
 * view, and the constructor's activity argument is not kept.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

final class WeiboDetailMenuButtonListener implements View.OnClickListener {
	private WeiboDetailView detailView;

	WeiboDetailMenuButtonListener(WeiboDetailView weiboDetailView,
			WeiboDetailPageActivity activity) {
		this.detailView = weiboDetailView;
	}

	@Override
	public final void onClick(View view) {
		detailView.activity.menuBar.toggle();
	}
}
