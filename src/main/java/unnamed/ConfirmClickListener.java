/*
 * Starts a new ChangeUsernameTask thread on each tap of the confirm button; the task reads the
 * view and the password and new-name fields held here.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.valvavex.tshirt.client1572283.ChangeUsernameActivity;

final class ConfirmClickListener implements View.OnClickListener{
	final ChangeUsernameView view;
	final EditText passwordField;
	final EditText nameField; 
	ConfirmClickListener(ChangeUsernameView view, ChangeUsernameActivity activity,EditText pwd,EditText code) {
		this.view = view;
		this.passwordField=pwd;
		this.nameField=code;
	}
	public final void onClick(View v) {
		Thread t = new Thread(new ChangeUsernameTask(this));
		t.start();
	}
	
}
