package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import java.util.Stack;

import unnamed.HistoryEntry;
import unnamed.HtmlBackButtonListener;
import unnamed.HtmlCancelClickListener;
import unnamed.HtmlDownloadListener;
import unnamed.HtmlDragTouchListener;
import unnamed.HtmlExitClickListener;
import unnamed.HtmlForwardClickListener;
import unnamed.HtmlGoBackButtonListener;
import unnamed.HtmlModeAlertChromeClient;
import unnamed.HtmlModeChromeClient;
import unnamed.HtmlModeDragTouchListener;
import unnamed.HtmlModeHolder;
import unnamed.HtmlModeTouchListener;
import unnamed.HtmlReloadClickListener;
import unnamed.HtmlWebViewClient;
import unnamed.UrlUtil;
import unnamed.WebModeInfo;

/**
 * Web mode 1: the whole app as a web site. StartUpTask opens it instead of the native home with the
 * "WebModeInfo" extra; the site starts at its page on the content server (ApiURL). A bottom row
 * (drag handle, back, forward, reload) and, when the config enables it, a floating go-back menu
 * that collapses; BACK on the first page asks before leaving the app.
 */
public class HtmlModeActivity extends Activity {
	public WebModeInfo config;
	public WebView webView;
	/** Receives the load error toasts of HtmlWebViewClient. */
	public Handler handler = new Handler();
	/** Every visited URL (Jump.aspx pages of the API left out). */
	public Stack<HistoryEntry> historyStack = new Stack<HistoryEntry>();
	/** The title of the last finished page (when the config keeps no title of its own). */
	public String pageTitle;
	private View toolbar;
	private View floatMenu;
	private View floatMenuBackground;
	private View collapsedButton;
	private int lastY;
	private int downY;
	private boolean dragging;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		config = (WebModeInfo) getIntent().getSerializableExtra("WebModeInfo");

		setContentView(R.layout.htmlmode);
		webView = (WebView) findViewById(R.id.contentwebview);
		toolbar = findViewById(R.id.toolbar);
		floatMenu = findViewById(R.id.floatmenu);
		floatMenuBackground = findViewById(R.id.floatmenu_bg);
		collapsedButton = findViewById(R.id.collapsed);
		View floatMenuHandle = findViewById(R.id.floatmenu_handle);

		findViewById(R.id.back).setOnClickListener(new HtmlBackButtonListener(this));
		findViewById(R.id.forward).setOnClickListener(new HtmlForwardClickListener(this));
		findViewById(R.id.refresh).setOnClickListener(new HtmlReloadClickListener(this));
		findViewById(R.id.goback).setOnTouchListener(new HtmlDragTouchListener(this));
		findViewById(R.id.floatmenu_goback).setOnClickListener(new HtmlGoBackButtonListener(this));
		floatMenuHandle.setOnTouchListener(new HtmlModeDragTouchListener(this));
		if (!config.floatMenuEnabled) {
			floatMenu.setVisibility(View.GONE);
			floatMenuBackground.setVisibility(View.GONE);
			floatMenuHandle.setVisibility(View.GONE);
		}

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Lifted again in HtmlWebViewClient.onPageFinished.
		webView.getSettings().setBlockNetworkImage(true);
		webView.setWebViewClient(new HtmlWebViewClient(this));
		// Only the last chrome client stays: the one that confirms the page's alert.
		webView.setWebChromeClient(new HtmlModeAlertChromeClient(this));
		webView.setWebChromeClient(new HtmlModeChromeClient(this));
		webView.setDownloadListener(new HtmlDownloadListener(this));
		webView.addJavascriptInterface(new HtmlModeHolder(this), "zhuievent");
		webView.setOnTouchListener(new HtmlModeTouchListener(this));
		webView.loadUrl(UrlUtil.resolveApiUrl(this, "") + "/" + config.page);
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

	/** BACK walks the site's history; on the first page it asks whether to leave the app. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				BaseActivity.askExit(this, new HtmlExitClickListener(this), new HtmlCancelClickListener(this));
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public static View getToolbar(HtmlModeActivity a) {
		return a.toolbar;
	}

	public static View getFloatMenu(HtmlModeActivity a) {
		return a.floatMenu;
	}

	public static View getFloatMenuBackground(HtmlModeActivity a) {
		return a.floatMenuBackground;
	}

	public static View getCollapsedButton(HtmlModeActivity a) {
		return a.collapsedButton;
	}

	public static int getLastY(HtmlModeActivity a) {
		return a.lastY;
	}

	public static void setLastY(HtmlModeActivity a, int y) {
		a.lastY = y;
	}

	public static int getDownY(HtmlModeActivity a) {
		return a.downY;
	}

	public static void setDownY(HtmlModeActivity a, int y) {
		a.downY = y;
	}

	public static boolean isDragging(HtmlModeActivity a) {
		return a.dragging;
	}

	public static void setDragging(HtmlModeActivity a, boolean dragging) {
		a.dragging = dragging;
	}

	/** The lowest bottom edge a dragged row may reach: the bottom of the page area. */
	public static int getMaxBottom(HtmlModeActivity a) {
		return a.webView.getHeight();
	}
}
