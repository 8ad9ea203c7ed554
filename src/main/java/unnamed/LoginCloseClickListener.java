/*
 * Back button of the login screen: a tap just finishes LoginActivity, without the RESULT_OK that a
 * successful login sets.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.LoginActivity;

final class LoginCloseClickListener implements View.OnClickListener {
	private LoginLayout owner;

	LoginCloseClickListener(LoginLayout owner, LoginActivity activity) {
		super();
		this.owner = owner;
	}

	public final void onClick(View view) {
		this.owner.activity.finish();
	}
}
