/*
 * Builds the change-password screen: it inflates the cpwd layout into itself, prepares the
 * activity's title bar and side menu, and wires the old and new password fields to a submit button
 * whose task sends them to the server.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.ChangePasswordActivity;
import com.valvavex.tshirt.client1572283.R;

public final class PasswordLayout extends RelativeLayout {

	final ChangePasswordActivity activity;

	public PasswordLayout(ChangePasswordActivity ChangePassword, Context context) {
		super(context);
		this.activity = ChangePassword;
		inflate(context, R.layout.cpwd, this);
		ChangePassword.initView();

		ChangePassword.leftLayout.setVisibility(View.VISIBLE);
		ChangePassword.titlebar.setVisibility(View.VISIBLE);
		ChangePassword.btn_left.setImageDrawable(getResources().getDrawable(
				R.drawable.button_icon_back));
		ChangePassword.btn_left.setOnClickListener(new PasswordBackClickListener(this,
				ChangePassword));
		ChangePassword.btn_menu.setOnClickListener(new PasswordMenuClickListener(this,
				ChangePassword));
		ChangePassword.titlebar
				.setOnTouchListener(new PasswordTitlebarTouchListener(this, ChangePassword));
		// Touching either the title bar or this content area hides the side menu, while the menu
		// button toggles it.
		this.setOnTouchListener(new PasswordLayoutTouchListener(this, ChangePassword));
		ChangePassword.menuBar.setlistAdapter(ChangePassword, null);
		ChangePassword.titleText.setText(getResources().getString(
				R.string.changepassword));

		// The submit listener receives the EditText views rather than their text, so the task
		// reads whatever is typed when the button is pressed.
		EditText oldpwdtext = (EditText) this.findViewById(R.id.oldpwd);
		EditText newpwdtext = (EditText) this.findViewById(R.id.newpwd);
		TextView submit = (TextView) this.findViewById(R.id.mpwdconfirm);

		submit.setOnClickListener(new PasswordSubmitClickListener(this,
				ChangePassword, oldpwdtext, newpwdtext));
	}
}
