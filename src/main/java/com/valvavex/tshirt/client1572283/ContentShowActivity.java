package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Stack;

import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.CloseMenuListener;
import unnamed.ContentLoadTask;
import unnamed.ContentResult;
import unnamed.ContentShowTitleUpdater;
import unnamed.ContentShowView;
import unnamed.HistoryEntry;
import unnamed.ImageToggleMenuListener;
import unnamed.ContentShowItemDialogListener;
import unnamed.NightModeMenuListener;
import unnamed.OptimizeMenuListener;
import unnamed.TextSizeMenuListener;

/**
 * Shows a content page (/content/Show) in a WebView: the server's HTML as is, or the page's
 * content items built into HTML. Links inside the page open further content in the same screen,
 * kept in a history that the floating back and forward buttons walk. The options menu holds the
 * reading settings (text size, night mode, pictures, optimised view), stored in the "htmlshow"
 * preferences.
 */
public class ContentShowActivity extends BaseActivity {
	/** The request: its ZID, ActionID and parameters go to /content/Show. */
	public ActionItem info;
	/** The SourceID of the page shown; the key of its history entry. */
	public String sourceId = "";
	/** The Nav parameter ("nav:" links). */
	public String pageKey = "";
	/** The Refresh parameter: "1" asks the server for a fresh page. */
	public String refreshFlag = "";
	/** The page number asked for; 1 starts the page text anew. */
	public int pageNumber = 1;
	/** The page text built from the content items. */
	public StringBuilder html = new StringBuilder();
	public boolean nightMode;
	public boolean loading;
	public boolean refreshing;
	public boolean firstPage = true;
	public boolean hasHtml;
	public String baseUrl = "";
	public String lastBaseUrl = "";
	public String urlPath = "";
	public ContentResult result;
	/** The menu actions of the page; "action:N" links open the Nth. */
	public ArrayList actionItems = new ArrayList();
	public ProgressDialog progressDialog;
	public Handler handler = new Handler();
	public Runnable loadRunnable = new ContentLoadTask(this);
	public Stack<HistoryEntry> history = new Stack<HistoryEntry>();
	public Stack<HistoryEntry> forwardHistory = new Stack<HistoryEntry>();
	/** Whether the last link was one the WebView loads itself (then it goes into history). */
	public boolean urlHandled;
	public WebView webView;
	/** The text size dialog. */
	public AlertDialog dialog;

	private ImageView back;
	private ImageView forward;
	private ImageView menu;
	private ImageView refresh;
	private ImageView goback;
	private LinearLayout toolbar;
	private int lastTouchY;
	private boolean dragging;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);

		info = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		sourceId = getIntent().getStringExtra("SourceID");

		mainview.removeAllViews();
		mainview.addView(new ContentShowView(this, this));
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
		handler.post(new ContentShowTitleUpdater(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu m) {
		SharedPreferences settings = getSharedPreferences("htmlshow", MODE_PRIVATE);
		m.add(R.string.seltextsize).setOnMenuItemClickListener(new TextSizeMenuListener(this));
		m.add(settings.getBoolean("NightMode", false) ? R.string.daymode : R.string.nightmode)
				.setOnMenuItemClickListener(new NightModeMenuListener(this));
		m.add(settings.getInt("ShowImg", 1) == 1 ? R.string.showpic_off : R.string.showpic_on)
				.setOnMenuItemClickListener(new ImageToggleMenuListener(this));
		m.add(settings.getInt("NoOptimize", 0) == 0 ? R.string.optimizationmode_off : R.string.optimizationmode_on)
				.setOnMenuItemClickListener(new OptimizeMenuListener(this));
		m.add(R.string.close).setOnMenuItemClickListener(new CloseMenuListener(this));
		return true;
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
		reloadPage();
	}

	/**
	 * Wraps the page text in a document in the stored text size ("txtSize", a TextAppearance
	 * style) and the day or night colours.
	 */
	public static String buildHtml(ContentShowActivity a) {
		int style = a.getSharedPreferences("htmlshow", MODE_PRIVATE).getInt("txtSize", android.R.style.TextAppearance_Small);
		TypedArray attrs = a.obtainStyledAttributes(style, new int[] { android.R.attr.textSize });
		float density = a.getResources().getDisplayMetrics().density;
		int fontSize = Math.round(attrs.getDimension(0, 14 * density) / density);
		attrs.recycle();
		String color = a.nightMode ? "#B0B0B0" : "#000000";
		String background = a.nightMode ? "#1E1E1E" : "#FFFFFF";
		String link = a.nightMode ? "#6FA8DC" : "#1A5FB4";
		return "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>"
				+ "<meta name=\"viewport\" content=\"width=device-width\"/><style>body{font-size:" + fontSize
				+ "px;color:" + color + ";background-color:" + background
				+ ";margin:10px;word-wrap:break-word;}a{color:" + link + ";}</style></head><body>" + a.html
				+ "</body></html>";
	}

	/**
	 * A page the server refused: offers its actions, a retry unless noRetry, and cancel. Called
	 * from the loader thread.
	 */
	public static void handleResult(final ContentShowActivity a, final ActionData r) {
		a.handler.post(new Runnable() {
			public void run() {
				a.loading = false;
				a.progressDialog.dismiss();
				CharSequence[] items = actionDialogItems(a, r, R.string.cancel);
				new AlertDialog.Builder(a).setIcon(R.drawable.icon32x32).setTitle(r.message)
						.setItems(items, new ContentShowItemDialogListener(a, r, items)).show();
			}
		});
	}

	/** Back through the history: the page shown goes to forwardHistory and the one before opens. */
	public void goBack() {
		if (history.size() > 1) {
			forwardHistory.push(history.pop());
			open(history.pop());
		}
	}

	/** Forward: the page left by goBack, else the WebView's own next page. */
	public void goForward() {
		if (forwardHistory.size() > 1) {
			open(forwardHistory.pop());
		} else if (webView.canGoForward()) {
			webView.goForward();
		}
	}

	/** Opens a history entry again; the page is pushed back onto history once it has loaded. */
	private void open(HistoryEntry entry) {
		if (entry.isWebUrl) {
			urlHandled = true;
			webView.loadUrl(entry.url);
		} else {
			urlHandled = false;
			sourceId = entry.url;
			// The entry keeps no "nav:" page, so the page opens from its start.
			pageKey = "";
			pageNumber = 1;
			progressDialog.show();
			new Thread(loadRunnable).start();
		}
	}

	/** Loads the page shown again, fresh from the server. */
	public void reloadPage() {
		pageNumber = 1;
		refreshFlag = "1";
		progressDialog.show();
		new Thread(loadRunnable).start();
	}

	/** A text size was chosen: the size dialog closes. */
	public void closeSizeDialog() {
		dialog.dismiss();
	}

	public static ImageView getBackView(ContentShowActivity a) {
		return a.back;
	}

	public static void setBackView(ContentShowActivity a, ImageView v) {
		a.back = v;
	}

	public static ImageView getForwardView(ContentShowActivity a) {
		return a.forward;
	}

	public static void setForwardView(ContentShowActivity a, ImageView v) {
		a.forward = v;
	}

	public static ImageView getMenuView(ContentShowActivity a) {
		return a.menu;
	}

	public static void setMenuView(ContentShowActivity a, ImageView v) {
		a.menu = v;
	}

	public static ImageView getRefreshView(ContentShowActivity a) {
		return a.refresh;
	}

	public static void setRefreshView(ContentShowActivity a, ImageView v) {
		a.refresh = v;
	}

	public static ImageView getGoBackView(ContentShowActivity a) {
		return a.goback;
	}

	public static void setGoBackView(ContentShowActivity a, ImageView v) {
		a.goback = v;
	}

	public static LinearLayout getToolbar(ContentShowActivity a) {
		return a.toolbar;
	}

	public static void setToolbar(ContentShowActivity a, LinearLayout v) {
		a.toolbar = v;
	}

	public static int getLastTouchY(ContentShowActivity a) {
		return a.lastTouchY;
	}

	public static void setLastTouchY(ContentShowActivity a, int y) {
		a.lastTouchY = y;
	}

	public static boolean isDragging(ContentShowActivity a) {
		return a.dragging;
	}

	public static void setDragging(ContentShowActivity a, boolean dragging) {
		a.dragging = dragging;
	}

	/** The lowest the floating buttons may be dragged: the bottom of the page area. */
	public static int getMaxBottom(ContentShowActivity a) {
		return a.webView.getHeight();
	}
}
