package com.valvavex.tshirt.client1572283;

import android.os.Bundle;
import android.os.Handler;

import unnamed.AppHelper;
import unnamed.PasswordLayout;

/**
 * Password change (PasswordLayout). PasswordSubmitTask posts the server answer or the error
 * through the handler and finishes the screen on success.
 */
public class ChangePasswordActivity extends BaseActivity {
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
		mainview.addView(new PasswordLayout(this, this));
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

	public static Handler getHandler(ChangePasswordActivity a) {
		return a.handler;
	}
}
