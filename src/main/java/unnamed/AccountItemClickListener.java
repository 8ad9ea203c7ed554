/*
 * Turns a tap on the account options list into a screen change: the tapped position picks the
 * activity class for the intent, and the owning layout's activity starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valvavex.tshirt.client1572283.ChangePasswordActivity;
import com.valvavex.tshirt.client1572283.ChangeUsernameActivity;
import com.valvavex.tshirt.client1572283.LoginActivity;
import com.valvavex.tshirt.client1572283.ManageAccountActivity;
import com.valvavex.tshirt.client1572283.UserInfoActivity;

final class AccountItemClickListener implements AdapterView.OnItemClickListener {
	private ManageAccountLayout owner;

	AccountItemClickListener(ManageAccountLayout owner,
			ManageAccountActivity activity) {
		super();
		this.owner = owner;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent();
		// Positions follow the label order that ManageAccountLayout gives the adapter: 0
		// changeusername, 1 password, 2 changeaccount (LoginActivity), 3 userinfo. Any other
		// position leaves the intent with no target class.
		switch (position)
		{
		case 0:
			intent.setClass(owner.activity,
					ChangeUsernameActivity.class);
			break;
		case 1:
			intent.setClass(owner.activity,
					ChangePasswordActivity.class);
			break;
		case 2:
			intent.setClass(owner.activity,
					LoginActivity.class);
			break;
		case 3:
			intent.setClass(owner.activity,
					UserInfoActivity.class);
			break;
		}
		owner.activity.startActivity(intent);
	}
}
