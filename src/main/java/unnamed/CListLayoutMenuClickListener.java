/*
 * Click listener that reaches the activity through its CListLayout owner at click time, so it acts
 * on the owner's current activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;

final class CListLayoutMenuClickListener implements View.OnClickListener {
	private CListLayout owner;

	CListLayoutMenuClickListener(final CListLayout owner,
			final CListActivity activity) {
		this.owner = owner;
	}

	/**
	 * Shows the owning activity's menu bar on click.
	 */
	@Override
	public final void onClick(final View v) {
		this.owner.activity.menuBar.show();
	}
}
