package com.valvavex.tshirt.client1572283;

import android.os.Bundle;

import unnamed.UserInfoView;

/**
 * The current account (UserInfoView), with log out, or log in / register for a guest.
 */
public class UserInfoActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);

		mainview.removeAllViews();
		mainview.addView(new UserInfoView(this, this));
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
