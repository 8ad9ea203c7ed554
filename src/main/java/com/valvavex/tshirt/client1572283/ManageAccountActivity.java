/*
 * Fills the base screen's content area with ManageAccountLayout and reports create, pause and
 * resume to the application object.
 */
package com.valvavex.tshirt.client1572283;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountLayout;

/**
 * Account management (ManageAccountLayout): change name, change password, switch account, user info.
 */
public class ManageAccountActivity extends BaseActivity {
	public ListView optionList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);

		// Clearing first leaves the layout as mainview's only child.
		mainview.removeAllViews();
		mainview.addView(new ManageAccountLayout(this, this));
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
