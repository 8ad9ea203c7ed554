/*
 * Builds the login screen. It inflates the login layout and has the activity run initView before
 * any of the activity's title bar fields are used. It then wires the back, menu and touch
 * handlers, and finally hooks the login button to the two text fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.LoginActivity;
import com.valvavex.tshirt.client1572283.R;

public final class LoginLayout extends RelativeLayout {
	/**
	 * Package-visible so that the listeners created here can reach the activity through their
	 * owner reference.
	 */
	final LoginActivity activity;

	public LoginLayout(LoginActivity loginActivity, Context context) {
		super(context);
		this.activity = loginActivity;

		inflate(context, R.layout.login, this);
		// The shared views (leftLayout, titlebar, btn_left, btn_menu, menuBar, titleText) are read
		// from the activity only after this call.
		this.activity.initView();
		this.activity.leftLayout.setVisibility(View.VISIBLE);
		this.activity.titlebar.setVisibility(View.VISIBLE);
		this.activity.btn_left.setImageDrawable(this.getResources().getDrawable(
				R.drawable.button_icon_back));
		this.activity.btn_left.setOnClickListener(
				new LoginCloseClickListener(this, this.activity));
		this.activity.btn_menu.setOnClickListener(
				new LoginMenuClickListener(this, this.activity));
		this.activity.titlebar.setOnTouchListener(
				new LoginTitleTouchListener(this, this.activity));
		this.setOnTouchListener(new LoginBodyTouchListener(this, this.activity));
		this.activity.menuBar.setlistAdapter(this.activity, 
				null);
		this.activity.titleText.setText(this.getResources().getString(R.string.userlogin));
		final EditText eusername = (EditText)this.findViewById(R.id.username);
		final EditText epassword = (EditText)this.findViewById(R.id.password);
		TextView loginbtn = (TextView) this.findViewById(R.id.login);
		// The listener gets the EditText views themselves rather than their text, so the values
		// are read when the button is tapped.
		loginbtn.setOnClickListener(new LoginSubmitClickListener(this, this.activity, 
				eusername, epassword));
	}
}
