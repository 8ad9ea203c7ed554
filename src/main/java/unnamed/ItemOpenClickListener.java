/*
 * Click handler for a list row: it passes the row's action item to ActionLauncher with the
 * adapter's context, whichever view was clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class ItemOpenClickListener implements View.OnClickListener {
	private WeiboListAdapter adapter;
	private ListItem item;
	
	ItemOpenClickListener(WeiboListAdapter adapter, ListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(adapter.context, this.item.actionItem);
	}
}
