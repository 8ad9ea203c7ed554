/*
 * Menu row handler that asks CListFullActivity to refresh the adapter's activity, passing the
 * adapter's context along.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;

final class RefreshClickListener implements View.OnClickListener {
	private MenuBarAdapter adapter;

	RefreshClickListener(MenuBarAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(final View v) {
		CListFullActivity.refresh(this.adapter.activity, this.adapter.context);
	}
}
