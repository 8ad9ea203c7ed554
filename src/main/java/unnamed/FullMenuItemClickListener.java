/*
 * Starts the row's action through ActionLauncher, using the context of the MenuBarAdapter that
 * built the row.
 */
package unnamed;

import android.view.View;

final class FullMenuItemClickListener implements View.OnClickListener {
	private ActionItem item;
	private MenuBarAdapter adapter;

	FullMenuItemClickListener(MenuBarAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(final View v) {
		ActionLauncher.startAction(this.adapter.context, this.item);
	}
}
