package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;

import java.util.ArrayList;

import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.ActionListResult;
import unnamed.CListGridLayout;
import unnamed.CategoryDialogClickListener;
import unnamed.GridImgTxtLoadTask;
import unnamed.ImageLoader;
import unnamed.ImgTxtLabelAdapter;
import unnamed.ListTitleUpdater;

/**
 * The picture-and-text grid screen: two columns of shop cards or of picture, title and summary
 * (list entries reload the grid with their parameter), paged by scrolling, with the label strip
 * above. CListGridLayout builds the screen and starts GridImgTxtLoadTask.
 */
public class CListGridImgTxtActivity extends BaseActivity {
	public GridView gridView;
	/** The request of the grid; a clicked label or entry replaces it or its parameter. */
	public ActionItem actionItem;
	public int columnWidth;
	public ProgressDialog progressDialog;
	public int currentPage = 1;
	public int pageCount;
	public boolean isLoading;
	/** The last fetch argument: true only for the first fetch. */
	public boolean firstLoad = true;
	public Handler handler = new Handler();
	public ActionListResult result;
	public Bitmap graybmp;
	public ImageLoader imageDownload = new ImageLoader();

	private boolean refreshing;
	private GridImgTxtLoadTask loadTask = new GridImgTxtLoadTask(this);
	private ArrayList galleryEntries = new ArrayList();
	private ArrayList listEntries = new ArrayList();
	private ArrayList labels;
	private ImgTxtLabelAdapter labelAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		graybmp = grayBitmap(8);

		mainview.removeAllViews();
		mainview.addView(new CListGridLayout(this, this));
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
		handler.post(new ListTitleUpdater(this));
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
			reload(this, this);
		}
	}

	public static Runnable getLoadTask(CListGridImgTxtActivity a) {
		return a.loadTask;
	}

	/** true: the next page replaces the cells shown; false: it is added after them. */
	public static void setRefresh(CListGridImgTxtActivity a, boolean refresh) {
		a.refreshing = refresh;
	}

	public static boolean isRefreshing(CListGridImgTxtActivity a) {
		return a.refreshing;
	}

	/** The gallery entries shown. */
	public static ArrayList getGalleryEntries(CListGridImgTxtActivity a) {
		return a.galleryEntries;
	}

	/** The list entries shown. */
	public static ArrayList getListEntries(CListGridImgTxtActivity a) {
		return a.listEntries;
	}

	/** Hides the menu bar (the group's in inner mode) before an action or a reload. */
	public static void dismissMenu(CListGridImgTxtActivity a) {
		a.hideMenuBar();
	}

	/** The position of the current request among the labels, -1 when it is none of them. */
	public static int getSelectedLabel(CListGridImgTxtActivity a) {
		return labelIndex(a.labels, a.actionItem);
	}

	/** actionItem already holds the clicked label: its grid is loaded from page 1. */
	public static void reload(CListGridImgTxtActivity a, Context context) {
		a.currentPage = 1;
		a.refreshing = true;
		a.progressDialog = showLoadingDialog(context);
		new Thread(getLoadTask(a)).start();
		if (a.labelAdapter != null) {
			a.showLabels(a.labelAdapter);
		}
	}

	/** First page: builds the label strip from the page's menu items (hidden when there are none). */
	public void initMenu(ArrayList items) {
		labels = items;
		labelAdapter = new ImgTxtLabelAdapter(this, this, items == null ? new ArrayList() : items);
		showLabelBar(labelAdapter);
	}

	/** Later pages: the strip stays, its highlight is brought up to date. */
	public static void updateMenu(CListGridImgTxtActivity a, ArrayList items) {
		if (a.labelAdapter == null) {
			a.initMenu(items);
		} else {
			a.showLabels(a.labelAdapter);
		}
	}

	/**
	 * The server refused the page: offers its actions, a retry (unless noRetry) and close. The
	 * progress dialog stays until an entry is chosen.
	 */
	public static void showStatus(CListGridImgTxtActivity a, ActionData data) {
		a.isLoading = false;
		CharSequence[] items = actionDialogItems(a, data, R.string.close);
		new AlertDialog.Builder(a).setIcon(R.drawable.icon32x32)
				.setTitle(data.message.equals("") ? a.getString(R.string.prompt) : data.message)
				.setItems(items, new CategoryDialogClickListener(a, data, items)).show();
	}
}
