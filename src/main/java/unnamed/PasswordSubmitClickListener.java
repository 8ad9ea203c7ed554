/*
 * Submit button of the change-password form: it holds the layout and both password fields, and
 * each click starts a new PasswordSubmitTask thread that reads them and calls the server.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.valvavex.tshirt.client1572283.ChangePasswordActivity;

final class PasswordSubmitClickListener implements View.OnClickListener {
	final PasswordLayout layoutView;
	final EditText oldPassword;
	final EditText newPassword;

	PasswordSubmitClickListener(PasswordLayout layoutView, ChangePasswordActivity activity,
			EditText oldpwdtext, EditText newpwdtext) {
		this.layoutView = layoutView;
		this.oldPassword = oldpwdtext;
		this.newPassword = newpwdtext;
	}

	@Override
	public final void onClick(View v) {
		new Thread(new PasswordSubmitTask(this)).start();
	}
}
