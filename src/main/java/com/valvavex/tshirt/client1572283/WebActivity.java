package com.valvavex.tshirt.client1572283;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Stack;

import unnamed.AppHelper;
import unnamed.HistoryEntry;
import unnamed.WebViewLayout;

/**
 * A web page inside the app (action type 10): the URL of the "SourceID" extra in a WebView, with
 * the floating back/menu buttons and the back/forward/reload toolbar. WebViewLayout wires it all
 * and starts loading url.
 */
public class WebActivity extends BaseActivity {
	/** The page to open; WebViewLayout loads it at the end of its constructor. */
	public String url;
	public WebView webView;
	/** Receives the page's error toasts and button updates from WebPageViewClient. */
	public Handler handler = new Handler();
	/** Every visited URL (Jump.aspx pages of the API left out). */
	public Stack<HistoryEntry> history = new Stack<HistoryEntry>();
	public Stack forwardStack = new Stack();
	/** The title of the last finished page. */
	public String title;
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
		if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onActivityCreate(this);
		}
		MyApplication.instance.addActivity(this);
		url = getIntent().getStringExtra("SourceID");

		mainview.removeAllViews();
		mainview.addView(new WebViewLayout(this, this));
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

	/**
	 * Results of the screens that the page's action links start (request code 60234).
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Intent intent;
		switch (requestCode) {
		case 60234:
			switch (resultCode) {
			case 1:
				finish();
				break;
			case 2:
				webView.reload();
				break;
			case 6:
				setResult(2);
				finish();
				break;
			case 7:
				intent = new Intent(this, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				break;
			case 8:
				intent = new Intent(this, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("RELOAD", true);
				startActivity(intent);
				break;
			}
			break;
		}
	}

	public static ImageView getBackButton(WebActivity a) {
		return a.back;
	}

	public static void setBackButton(WebActivity a, ImageView view) {
		a.back = view;
	}

	public static ImageView getForwardButton(WebActivity a) {
		return a.forward;
	}

	public static void setForwardButton(WebActivity a, ImageView view) {
		a.forward = view;
	}

	public static ImageView getMenuButton(WebActivity a) {
		return a.menu;
	}

	public static void setMenuButton(WebActivity a, ImageView view) {
		a.menu = view;
	}

	public static ImageView getRefreshButton(WebActivity a) {
		return a.refresh;
	}

	public static void setRefreshButton(WebActivity a, ImageView view) {
		a.refresh = view;
	}

	public static ImageView getGoBackButton(WebActivity a) {
		return a.goback;
	}

	public static void setGoBackButton(WebActivity a, ImageView view) {
		a.goback = view;
	}

	public static LinearLayout getToolbar(WebActivity a) {
		return a.toolbar;
	}

	public static void setToolbar(WebActivity a, LinearLayout view) {
		a.toolbar = view;
	}

	public static int getLastTouchY(WebActivity a) {
		return a.lastTouchY;
	}

	public static void setLastTouchY(WebActivity a, int y) {
		a.lastTouchY = y;
	}

	public static boolean isDragging(WebActivity a) {
		return a.dragging;
	}

	public static void setDragging(WebActivity a, boolean dragging) {
		a.dragging = dragging;
	}

	/**
	 * The lowest bottom edge the floating buttons may be dragged to: the bottom of the page area
	 * they float over.
	 */
	public static int getMaxBottom(WebActivity a) {
		return a.webView.getHeight();
	}
}
