package com.valvavex.tshirt.client1572283;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangeUsernameView;

/**
 * User name change (ChangeUsernameView). ChangeUsernameTask stores the new login, posts the
 * server answer or the error through the handler and finishes the screen on success.
 */
public class ChangeUsernameActivity extends BaseActivity {
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		handler = new Handler();

		mainview.removeAllViews();
		mainview.addView(new ChangeUsernameView(this, this));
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

	public static Handler getHandler(ChangeUsernameActivity a) {
		return a.handler;
	}
}
