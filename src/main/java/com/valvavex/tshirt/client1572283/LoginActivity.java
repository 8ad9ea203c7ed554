package com.valvavex.tshirt.client1572283;

import android.os.Bundle;
import android.os.Handler;

import unnamed.LoginLayout;

/**
 * Login screen (LoginLayout). LoginRequestTask stores the login in the "login" preferences and
 * returns RESULT_OK; its failure toasts come back through the handler.
 */
public class LoginActivity extends BaseActivity {
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		handler = new Handler();

		mainview.removeAllViews();
		mainview.addView(new LoginLayout(this, this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MyApplication.instance.onScreenPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MyApplication.instance.onScreenResume(this);
	}

	public static Handler getHandler(LoginActivity a) {
		return a.handler;
	}
}
