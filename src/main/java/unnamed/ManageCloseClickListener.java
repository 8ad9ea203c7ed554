/*
 * Back button of the account management screen: a tap finishes ManageAccountActivity and returns
 * to the previous screen.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ManageAccountActivity;

final class ManageCloseClickListener implements View.OnClickListener {
	private ManageAccountLayout owner;

	ManageCloseClickListener(ManageAccountLayout owner,
			ManageAccountActivity activity) {
		super();
		this.owner = owner;
	}

	public final void onClick(View view) {
		this.owner.activity.finish();
	}
}
