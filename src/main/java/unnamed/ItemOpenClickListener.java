package unnamed;

import android.content.Context;
import android.view.View;

final class ItemOpenClickListener implements View.OnClickListener {
	private ItemListAdapter adapter;
	private ListItem item;
	
	ItemOpenClickListener(ItemListAdapter adapter, ListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// adapter.owner must be a Context, or this cast throws ClassCastException.
		ActionLauncher.startAction((Context) adapter.owner, this.item.actionItem);
	}
}
