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
import unnamed.CListFullLayout;
import unnamed.FullLoadTask;
import unnamed.ImageLoader;
import unnamed.ItemDialogListener;
import unnamed.TitleUpdateRunnable;

/**
 * The full list screen: posts (weibo rows with pictures), gallery rows or product rows, paged by
 * scrolling or the "see more" row; its menu bar has a home and a refresh entry. CListFullLayout
 * builds the screen and starts FullLoadTask.
 */
public class CListFullActivity extends BaseActivity {
	public ListView listView;
	/** The request of the list; a clicked row replaces its parameter. */
	public ActionItem actionItem;
	public int currentPage = 1;
	public int totalPages;
	public boolean isLoading;
	/** The last fetch argument: true only for the first fetch. */
	public boolean firstLoad = true;
	public Handler handler = new Handler();
	public ActionListResult pageData;
	public Bitmap graybmp;
	public Bitmap graybmp32;
	public ImageLoader imageDownload = new ImageLoader();

	private boolean clearList;
	private FullLoadTask loadTask = new FullLoadTask(this);
	private ArrayList galleryItems = new ArrayList();
	private ArrayList listItems = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		graybmp = grayBitmap(8);
		graybmp32 = grayBitmap(32);

		mainview.removeAllViews();
		mainview.addView(new CListFullLayout(this, this));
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
		// The group's title is shared between tabs, so it is put back.
		handler.post(new TitleUpdateRunnable(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 60234) {
			onActionResult(resultCode);
		}
	}

	@Override
	protected void reload() {
		if (!isLoading) {
			refresh(this, this);
		}
	}

	public static Runnable getLoadTask(CListFullActivity a) {
		return a.loadTask;
	}

	/** Replaces the rows with one loading row until the load ends. */
	public static void showLoading(CListFullActivity a) {
		showLoadingRow(a, a.listView);
	}

	/** Hides the menu bar (the group's in inner mode) before an action or a reload. */
	public static void closeMenu(CListFullActivity a) {
		a.hideMenuBar();
	}

	/** true: the next page replaces the rows shown; false: it is added below them. */
	public static void setClearList(CListFullActivity a, boolean clear) {
		a.clearList = clear;
	}

	public static boolean isReloadList(CListFullActivity a) {
		return a.clearList;
	}

	/** The gallery entries shown, with a trailing FullSeeMoreItem while pages remain. */
	public static ArrayList getGalleryItems(CListFullActivity a) {
		return a.galleryItems;
	}

	/** The list entries shown, with a trailing FullSeeMoreFooter while pages remain. */
	public static ArrayList getListItems(CListFullActivity a) {
		return a.listItems;
	}

	/** The menu's refresh entry: page 1 again in place of the rows shown. */
	public static void refresh(CListFullActivity a, Context context) {
		closeMenu(a);
		a.currentPage = 1;
		a.clearList = true;
		showLoading(a);
		new Thread(getLoadTask(a)).start();
	}

	/**
	 * The server refused the page: offers its actions, a retry (unless noRetry) and close.
	 */
	public static void showFailure(CListFullActivity a, ActionData data) {
		a.isLoading = false;
		CharSequence[] items = actionDialogItems(a, data, R.string.close);
		new AlertDialog.Builder(a).setIcon(R.drawable.icon32x32)
				.setTitle(data.message.equals("") ? a.getString(R.string.prompt) : data.message)
				.setItems(items, new ItemDialogListener(a, data, items)).show();
	}
}
