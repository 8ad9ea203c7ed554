package com.valvavex.tshirt.client1572283;

import android.os.Bundle;

import unnamed.RegisterView;

/**
 * Registration screen (RegisterView). RegRequestTask stores the login in the "login" preferences
 * and returns RESULT_OK.
 */
public class RegActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);

		mainview.removeAllViews();
		mainview.addView(new RegisterView(this, this));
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
}
