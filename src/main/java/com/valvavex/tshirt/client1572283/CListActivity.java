package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.ActionListResult;
import unnamed.CListLayout;
import unnamed.ImageLoader;
import unnamed.ItemDialogClickListener;
import unnamed.LabelAdapter;
import unnamed.ListLoadRunnable;
import unnamed.UpdateListRunnable;

/**
 * The plain list screen: rows of gallery entries (shop, forum, info or plain rows) or of list
 * entries, paged by scrolling or the "see more" row, with the label strip above. CListLayout
 * builds the screen and starts ListLoadRunnable.
 */
public class CListActivity extends BaseActivity {
	public ListView listView;
	/** The request of the list; a clicked label or topic replaces it or its parameter. */
	public ActionItem actionItem;
	public int page = 1;
	public int pageCount;
	public boolean loading;
	/** true asks ListLoadRunnable's next fetch for a fresh copy; cleared once it fetched. */
	public boolean reload;
	public ActionListResult listData;
	public Bitmap graybmp;
	public ImageLoader imageDownload = new ImageLoader();

	private int uiControl;
	private boolean clearOnLoad;
	private Handler handler = new Handler();
	private ListLoadRunnable loadTask = new ListLoadRunnable(this);
	private ArrayList galleryItems = new ArrayList();
	private ArrayList listEntries = new ArrayList();
	private ArrayList labels;
	private LabelAdapter labelAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		graybmp = grayBitmap(8);

		mainview.removeAllViews();
		mainview.addView(new CListLayout(this, this));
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
		// The group's menu bar and title are shared between tabs, so they are put back.
		handler.post(new UpdateListRunnable(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 60234) {
			onActionResult(resultCode);
		}
	}

	/** Loads page 1 again in place of the rows shown. */
	@Override
	protected void reload() {
		if (!loading) {
			page = 1;
			clearOnLoad = true;
			showLoading(this);
			new Thread(getLoadTask(this)).start();
		}
	}

	public static void setUiControl(CListActivity a, int uiControl) {
		a.uiControl = uiControl;
	}

	/** The list style: 5 and 0 give typed shop/forum/info rows, 5 with big pictures. */
	public static int getListStyle(CListActivity a) {
		return a.uiControl;
	}

	public static void setInnerMode(CListActivity a, boolean innerMode) {
		a.innerMode = innerMode;
	}

	public static boolean isInnerMode(CListActivity a) {
		return a.innerMode;
	}

	/** Replaces the rows with one loading row until the load ends. */
	public static void showLoading(CListActivity a) {
		showLoadingRow(a, a.listView);
	}

	public static Runnable getLoadTask(CListActivity a) {
		return a.loadTask;
	}

	public static Handler getHandler(CListActivity a) {
		return a.handler;
	}

	/** The gallery entries shown, with a trailing SeeMoreItem while pages remain. */
	public static ArrayList getGalleryItems(CListActivity a) {
		return a.galleryItems;
	}

	/** The list entries shown, with a trailing SeeMoreFooter while pages remain. */
	public static ArrayList getListEntries(CListActivity a) {
		return a.listEntries;
	}

	/** true: the next page replaces the rows shown; false: it is added below them. */
	public static void setClearOnLoad(CListActivity a, boolean clear) {
		a.clearOnLoad = clear;
	}

	public static boolean isRefreshing(CListActivity a) {
		return a.clearOnLoad;
	}

	/** Hides the menu bar (the group's in inner mode) before an action or a reload. */
	public static void hidePopup(CListActivity a) {
		a.hideMenuBar();
	}

	/** The position of the current request among the labels, -1 when it is none of them. */
	public static int getSelectedIndex(CListActivity a) {
		return labelIndex(a.labels, a.actionItem);
	}

	/** actionItem already holds the clicked label: its list is loaded from page 1. */
	public static void onLabelSelected(CListActivity a, Context context) {
		hidePopup(a);
		a.page = 1;
		a.clearOnLoad = true;
		showLoading(a);
		new Thread(getLoadTask(a)).start();
	}

	public static void refreshLabels(CListActivity a) {
		if (a.labelAdapter != null) {
			a.showLabels(a.labelAdapter);
		}
	}

	/** First page: builds the label strip from the page's menu items (hidden when there are none). */
	public void initMenu(ArrayList items) {
		labels = items;
		labelAdapter = new LabelAdapter(this, this, items == null ? new ArrayList() : items);
		showLabelBar(labelAdapter);
	}

	/** Later pages: the strip stays, its highlight is brought up to date. */
	public static void updateMenu(CListActivity a, ArrayList items) {
		if (a.labelAdapter == null) {
			a.initMenu(items);
		} else {
			refreshLabels(a);
		}
	}

	/**
	 * The server refused the page: offers its actions, a retry (unless noRetry) and close.
	 */
	public static void setActionData(CListActivity a, ActionData data) {
		a.loading = false;
		CharSequence[] items = actionDialogItems(a, data, R.string.close);
		new AlertDialog.Builder(a).setIcon(R.drawable.icon32x32)
				.setTitle(data.message.equals("") ? a.getString(R.string.prompt) : data.message)
				.setItems(items, new ItemDialogClickListener(a, data, items)).show();
	}
}
