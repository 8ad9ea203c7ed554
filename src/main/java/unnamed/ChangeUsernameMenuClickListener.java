/*
 * Click listener that shows the menu bar of the activity reached through its ChangeUsernameView
 * owner.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ChangeUsernameActivity;

final class ChangeUsernameMenuClickListener implements View.OnClickListener {
	private ChangeUsernameView view;
	ChangeUsernameMenuClickListener(ChangeUsernameView view, ChangeUsernameActivity activity) {
		this.view = view;
	}
	public final void onClick(View v) {
		this.view.activity.menuBar.show();
	}
}
