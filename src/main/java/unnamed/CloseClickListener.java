/*
 * Finishes the activity of the owning CListLayout when the attached view is clicked, which closes
 * that screen.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;

final class CloseClickListener implements View.OnClickListener {
	private CListLayout owner;

	CloseClickListener(final CListLayout owner,
			final CListActivity activity) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final View v) {
		this.owner.activity.finish();
	}
}
