package com.valvavex.tshirt.client1572283;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Stack;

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
		MyApplication.instance.onScreenCreate(this);
		url = getIntent().getStringExtra("SourceID");

		mainview.removeAllViews();
		mainview.addView(new WebViewLayout(this, this));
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
	 * Results of the screens that the page's action links start (request code 60234).
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 60234) {
			onActionResult(resultCode);
		}
	}

	@Override
	protected void reload() {
		webView.reload();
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
