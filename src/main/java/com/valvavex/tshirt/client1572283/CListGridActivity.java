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
import unnamed.GridLoadTask;
import unnamed.ImageLoader;
import unnamed.GridItemDialogListener;
import unnamed.LabelListAdapter;
import unnamed.ListGridLayout;
import unnamed.ListRefreshRunnable;

/**
 * The picture grid screen: three columns of square pictures (gallery entries open their action,
 * list entries reload the grid with their parameter), paged by scrolling, with the label strip
 * above. ListGridLayout builds the screen and starts GridLoadTask.
 */
public class CListGridActivity extends BaseActivity {
	public GridView gridView;
	/** The request of the grid; a clicked label or entry replaces it or its parameter. */
	public ActionItem actionItem;
	public int columnWidth;
	public ProgressDialog progressDialog;
	public int currentPage = 1;
	public int totalPages;
	public boolean loading;
	/** The last fetch argument: true only for the first fetch. */
	public boolean firstLoad = true;
	public Handler handler = new Handler();
	public ActionListResult pageData;
	public Bitmap graybmp;
	public ImageLoader imageDownload = new ImageLoader();

	private boolean reset;
	private GridLoadTask loadTask = new GridLoadTask(this);
	private ArrayList galleryItems = new ArrayList();
	private ArrayList listItems = new ArrayList();
	private ArrayList labels;
	private LabelListAdapter labelAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		graybmp = grayBitmap(8);

		mainview.removeAllViews();
		mainview.addView(new ListGridLayout(this, this));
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
		handler.post(new ListRefreshRunnable(this));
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
		if (!loading) {
			switchLabel(this, this);
		}
	}

	public static Runnable getLoadTask(CListGridActivity a) {
		return a.loadTask;
	}

	/** true: the next page replaces the pictures shown; false: it is added after them. */
	public static void setReload(CListGridActivity a, boolean reset) {
		a.reset = reset;
	}

	public static boolean shouldReset(CListGridActivity a) {
		return a.reset;
	}

	/** The gallery entries shown. */
	public static ArrayList galleryItems(CListGridActivity a) {
		return a.galleryItems;
	}

	/** The list entries shown. */
	public static ArrayList listItems(CListGridActivity a) {
		return a.listItems;
	}

	/** Hides the menu bar (the group's in inner mode) before an action or a reload. */
	public static void prepareForAction(CListGridActivity a) {
		a.hideMenuBar();
	}

	/** The position of the current request among the labels, -1 when it is none of them. */
	public static int getSelectedLabelIndex(CListGridActivity a) {
		return labelIndex(a.labels, a.actionItem);
	}

	/** actionItem already holds the clicked label: its grid is loaded from page 1. */
	public static void switchLabel(CListGridActivity a, Context context) {
		a.currentPage = 1;
		a.reset = true;
		a.progressDialog = showLoadingDialog(context);
		new Thread(getLoadTask(a)).start();
		if (a.labelAdapter != null) {
			a.showLabels(a.labelAdapter);
		}
	}

	/** First page: builds the label strip from the page's menu items (hidden when there are none). */
	public void initMenu(ArrayList items) {
		labels = items;
		labelAdapter = new LabelListAdapter(this, this, items == null ? new ArrayList() : items);
		showLabelBar(labelAdapter);
	}

	/** Later pages: the strip stays, its highlight is brought up to date. */
	public static void updateMenu(CListGridActivity a, ArrayList items) {
		if (a.labelAdapter == null) {
			a.initMenu(items);
		} else {
			a.showLabels(a.labelAdapter);
		}
	}

	/**
	 * The server refused the page: offers its actions, a retry (unless noRetry) and close.
	 */
	public static void showResult(CListGridActivity a, ActionData data) {
		a.loading = false;
		a.progressDialog.dismiss();
		CharSequence[] items = actionDialogItems(a, data, R.string.close);
		new AlertDialog.Builder(a).setIcon(R.drawable.icon32x32)
				.setTitle(data.message.equals("") ? a.getString(R.string.prompt) : data.message)
				.setItems(items, new GridItemDialogListener(a, data, items)).show();
	}
}
