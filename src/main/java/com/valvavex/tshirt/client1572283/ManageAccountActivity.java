package com.valvavex.tshirt.client1572283;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.AppHelper;
import unnamed.ManageAccountLayout;

/**
 * Account management (ManageAccountLayout): change name, change password, switch account, user info.
 */
public class ManageAccountActivity extends BaseActivity {
	public ListView optionList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onActivityCreate(this);
		}
		MyApplication.instance.addActivity(this);

		mainview.removeAllViews();
		mainview.addView(new ManageAccountLayout(this, this));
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
