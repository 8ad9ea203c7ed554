package com.valvavex.tshirt.client1572283;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ImageLoader;
import unnamed.ZIDHandler;
import unnamed.ZIDListLoader;
import unnamed.ZidList;

/**
 * The channels (groups) of the app, each with its added / not-added button (ZIDListAdapter), a
 * "see more" row while pages remain; a tap opens the channel. ZIDListLoader fetches the list
 * and posts the result to the handler. When a channel was added or removed, leaving reloads the
 * home page, whose channels are the added ones.
 */
public class ZIDManage extends BaseActivity {
	public Handler handler;
	public ListView listView;
	public ZidList zidPage;
	public int page;
	public boolean loading;
	public boolean changed;
	public ImageLoader imageDownload;
	/** MenuGroup rows, with a trailing MoreItem while pages remain. */
	private ArrayList items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		handler = new ZIDHandler(this);
		items = new ArrayList();
		imageDownload = new ImageLoader();
		page = 1;

		mainview.removeAllViews();
		View.inflate(this, R.layout.catalog, mainview);
		listView = (ListView) findViewById(R.id.catalist);
		// Inside a content group the group's title and menu bar serve.
		if (!innerMode) {
			initView();
			leftLayout.setVisibility(View.VISIBLE);
			titlebar.setVisibility(View.VISIBLE);
			btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			btn_left.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					leave();
				}
			});
			btn_menu.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					menuBar.toggle();
				}
			});
			menuBar.setlistAdapter(this, null);
			titleText.setText(getString(R.string.channel));
		}

		new Thread(createLoader(this)).start();
	}

	@Override
	public void onBackPressed() {
		leave();
	}

	/**
	 * After an add or remove the home page is opened again with RELOAD, which also closes the
	 * screens above it.
	 */
	private void leave() {
		if (changed) {
			Intent intent = new Intent(this, main.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("RELOAD", true);
			startActivity(intent);
		}
		finish();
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

	public static ArrayList getItems(ZIDManage a) {
		return a.items;
	}

	public static Runnable createLoader(ZIDManage a) {
		return new ZIDListLoader(a);
	}

	public static boolean isInContentGroup(ZIDManage a) {
		return a.innerMode;
	}
}
