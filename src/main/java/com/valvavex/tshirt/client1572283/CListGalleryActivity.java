package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import com.valvavex.tshirt.client1572283.component.MyGallery;

import java.util.ArrayList;

import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.ActionListResult;
import unnamed.ActivityMessageHandler;
import unnamed.GalleryRefreshRunnable;
import unnamed.GalleryView;
import unnamed.ImageLoader;
import unnamed.GalleryLabelAdapter;
import unnamed.LoadTask;
import unnamed.ResultItemDialogListener;

/**
 * The big-picture gallery screen: one entry per screen width, swiped sideways; the next page is
 * loaded when the last entry is selected. The label strip sits above. GalleryView builds the
 * screen and starts LoadTask.
 */
public class CListGalleryActivity extends BaseActivity {
	/** The request of the gallery; a clicked label or picture replaces it or its parameter. */
	public ActionItem actionItem;
	public ProgressDialog progressDialog;
	public int currentPage = 1;
	public int totalPages;
	public boolean isLoading;
	/** The last fetch argument: true only for the first fetch. */
	public boolean firstLoad = true;
	public Handler handler = new ActivityMessageHandler(this);
	public ActionListResult pageData;
	public Bitmap graybmp;
	public ImageLoader imageDownload = new ImageLoader();

	private int screenWidth;
	private int cellWidth;
	private int galleryHeight;
	private MyGallery gallery;
	private boolean reloadList;
	private LoadTask loadTask = new LoadTask(this);
	private ArrayList galleryItems = new ArrayList();
	private ArrayList listItems = new ArrayList();
	private ArrayList labels;
	private GalleryLabelAdapter labelAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		graybmp = grayBitmap(8);

		mainview.removeAllViews();
		mainview.addView(new GalleryView(this, this));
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
		handler.post(new GalleryRefreshRunnable(this));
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
			loadGallery(this, this);
		}
	}

	public static void setScreenWidth(CListGalleryActivity a, int width) {
		a.screenWidth = width;
	}

	public static void setCellWidth(CListGalleryActivity a, int width) {
		a.cellWidth = width;
	}

	public static int getCellWidth(CListGalleryActivity a) {
		return a.cellWidth;
	}

	public static void setGalleryHeight(CListGalleryActivity a, int height) {
		a.galleryHeight = height;
	}

	/** Pictures are as wide as the screen ... */
	public static int getImageWidth(CListGalleryActivity a) {
		return a.screenWidth;
	}

	/** ... and as high as the gallery. */
	public static int getImageHeight(CListGalleryActivity a) {
		return a.galleryHeight;
	}

	public static void setGallery(CListGalleryActivity a, MyGallery gallery) {
		a.gallery = gallery;
	}

	public static MyGallery getGallery(CListGalleryActivity a) {
		return a.gallery;
	}

	public static Runnable getLoadTask(CListGalleryActivity a) {
		return a.loadTask;
	}

	/** The gallery entries shown. */
	public static ArrayList getGalleryItems(CListGalleryActivity a) {
		return a.galleryItems;
	}

	/** The list entries shown. */
	public static ArrayList getListItems(CListGalleryActivity a) {
		return a.listItems;
	}

	/** true: the next page replaces the entries shown; false: it is added after them. */
	public static void setReloadList(CListGalleryActivity a, boolean reload) {
		a.reloadList = reload;
	}

	public static boolean isReloadList(CListGalleryActivity a) {
		return a.reloadList;
	}

	/** Hides the menu bar (the group's in inner mode) before an action or a reload. */
	public static void closeMenu(CListGalleryActivity a) {
		a.hideMenuBar();
	}

	/** The position of the current request among the labels, -1 when it is none of them. */
	public static int getSelectedPosition(CListGalleryActivity a) {
		return labelIndex(a.labels, a.actionItem);
	}

	/** actionItem already holds the clicked label: its gallery is loaded from page 1. */
	public static void loadGallery(CListGalleryActivity a, Context context) {
		a.currentPage = 1;
		a.reloadList = true;
		a.progressDialog = showLoadingDialog(context);
		new Thread(getLoadTask(a)).start();
		if (a.labelAdapter != null) {
			a.showLabels(a.labelAdapter);
		}
	}

	/** First page: builds the label strip from the page's menu items (hidden when there are none). */
	public void initMenu(ArrayList items) {
		labels = items;
		labelAdapter = new GalleryLabelAdapter(this, this, items == null ? new ArrayList() : items);
		showLabelBar(labelAdapter);
	}

	/** Later pages: the strip stays, its highlight is brought up to date. */
	public static void updateMenu(CListGalleryActivity a, ArrayList items) {
		if (a.labelAdapter == null) {
			a.initMenu(items);
		} else {
			a.showLabels(a.labelAdapter);
		}
	}

	/**
	 * The server refused the page: offers its actions, a retry (unless noRetry) and close.
	 */
	public static void showFailure(CListGalleryActivity a, ActionData data) {
		a.isLoading = false;
		CharSequence[] items = actionDialogItems(a, data, R.string.close);
		new AlertDialog.Builder(a).setIcon(R.drawable.icon32x32)
				.setTitle(data.message.equals("") ? a.getString(R.string.prompt) : data.message)
				.setItems(items, new ResultItemDialogListener(a, data, items)).show();
	}
}
