package com.valvavex.tshirt.client1572283;

import android.os.Bundle;

import unnamed.AppHelper;
import unnamed.RegisterView;

/**
 * Registration screen (RegisterView). RegRequestTask stores the login in the "login" preferences
 * and returns RESULT_OK.
 */
public class RegActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onActivityCreate(this);
		}
		MyApplication.instance.addActivity(this);

		mainview.removeAllViews();
		mainview.addView(new RegisterView(this, this));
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
}
