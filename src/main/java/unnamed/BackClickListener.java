/*
 * Closes the owning activity when the title bar's back button is clicked. Only the ActionView
 * owner is kept; the activity argument is unused.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ActionActivity;

final class BackClickListener implements View.OnClickListener {

	private ActionView owner;

	BackClickListener(final ActionView actionView, final ActionActivity activity) {
		this.owner = actionView;
	}

	@Override
	public final void onClick(final View view) {
		this.owner.activity.finish();
	}
}
