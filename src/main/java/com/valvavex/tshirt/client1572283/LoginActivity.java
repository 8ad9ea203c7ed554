package com.valvavex.tshirt.client1572283;

import android.os.Bundle;
import android.os.Handler;

import unnamed.AppHelper;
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
		if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onActivityCreate(this);
		}
		MyApplication.instance.addActivity(this);
		handler = new Handler();

		mainview.removeAllViews();
		mainview.addView(new LoginLayout(this, this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.AnalyticsType).equals("1")) {
			com.nd.analytics.NdAnalytics.onStopSession(this);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onActivityPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.AnalyticsType).equals("1")) {
			com.nd.analytics.NdAnalytics.onStartSession(this);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onActivityResume(this);
		}
	}

	public static Handler getHandler(LoginActivity a) {
		return a.handler;
	}
}
