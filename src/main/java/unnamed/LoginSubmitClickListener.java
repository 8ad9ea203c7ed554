/*
 * Starts a login when the button is tapped: it trims both fields and runs LoginRequestTask on a
 * new thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.valvavex.tshirt.client1572283.LoginActivity;

final class LoginSubmitClickListener implements View.OnClickListener {
	private EditText usernameField;
	private EditText passwordField;
	final LoginLayout owner;

	LoginSubmitClickListener(LoginLayout owner, LoginActivity activity, 
			EditText eusername, EditText epassword) {
		super();
		this.owner = owner;
		this.usernameField = eusername;
		this.passwordField = epassword;
	}

	public final void onClick(View view) {
		final String username = this.usernameField.getText().toString().trim();
		final String password = this.passwordField.getText().toString().trim();
		// Input of only whitespace trims to empty, so a name of three spaces starts no request and
		// the tap does nothing.
		if (username != null && password != null && !username.equals("") && !password.equals("")) {
			(new Thread(new LoginRequestTask(this, username, password))).start();
		}
	}
}
