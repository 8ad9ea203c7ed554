/*
 * Toggles the activity's own menu bar when the title bar's menu button is clicked. Only the
 * ActionView owner is kept.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ActionActivity;

final class MenuClickListener implements View.OnClickListener {

	private ActionView owner;

	MenuClickListener(final ActionView actionView, final ActionActivity activity) {
		this.owner = actionView;
	}

	@Override
	public final void onClick(final View view) {
		this.owner.activity.menuBar.toggle();
	}
}
