package com.valvavex.tshirt.client1572283;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListView;

/**
 * The options screen (OptionListView). Its rows, by type as OptionListAdapter dispatches them:
 * 1 channels (ZIDManage), 2 settings, 3 update check, 4 share, 5 about, 6 the server's options
 * form. UpdateCheckTask posts its answer to the handler.
 */
public class OptionListActivity extends BaseActivity {
	public ListView optionList;
	public Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		handler = new Handler();

		mainview.removeAllViews();
		mainview.addView(new OptionListView(this, this));
		titleText.setText(getString(R.string.option));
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

	/**
	 * The row icons follow the position (icon_menu0 to icon_menu5).
	 */
	public static void loadOptionItems(OptionListActivity a) {
		ArrayList list = new ArrayList();
		list.add(new OptionItem(a, a.getString(R.string.channel), 1));
		list.add(new OptionItem(a, a.getString(R.string.localsettings), 2));
		list.add(new OptionItem(a, a.getString(R.string.updatesoftware), 3));
		list.add(new OptionItem(a, a.getString(R.string.share), 4));
		list.add(new OptionItem(a, a.getString(R.string.about), 5));
		list.add(new OptionItem(a, a.getString(R.string.option), 6));
		a.optionList.setAdapter(new OptionListAdapter(a, a, list));
	}
}
