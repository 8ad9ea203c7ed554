/*
 * Shows a server-defined page, chosen by DynaID, either as HTML in a WebView or as native modules
 * inside a scroll view. onCreate reads DynaID and ActionParam from the intent extras and installs
 * MainLayout. MainLayout's constructor looks up the views, wires touch handlers that hide the menu
 * bar, configures the WebView, shows a progress dialog and starts loadContent on a new thread.
 * loadContent makes the blocking request off the UI thread and posts the rendering to mHandler.
 * The isLoading flag, shared by that thread, the WebView client and ReloadAll, keeps a second load
 * from starting while one is running.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvavex.tshirt.client1572283.BaseActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.MyApplication;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.main;

import unnamed.BackgroundLoadTask;
import unnamed.HttpHelper;
import unnamed.ModulePageData;
import unnamed.PageFinishTask;
import unnamed.UrlActionInfo;
import unnamed.UrlActionType;
import unnamed.UrlUtil;
import unnamed.AppHelper;

public class ModulePageActivity extends BaseActivity {
	int DynaID;
	String ActionParam;
	ProgressDialog progressDialog;
	ModulePageLayout modulePageLayout;
	ScrollView scrollView;
	ModulePageData modulePage;
	WebView webView;
	Handler loadHandler = new Handler();
	Handler mHandler = new Handler();
	boolean isLoading = false;
	boolean InnerMode = false;
	/**
	 * Runs on a plain Thread, so all view changes are posted to mHandler. The request URL is the
	 * API root, then "/content/DynaPage.", UrlUtil.format, "?DynaID=", the id, "&PageSize=20",
	 * then ActionParam appended as is, then the common query. For example, DynaID 5 with
	 * ActionParam "&x=1" gives ".../content/DynaPage.<format>?DynaID=5&PageSize=20&x=1...", so
	 * ActionParam needs its own leading "&".
	 */
	Runnable loadContent = new Runnable() {
		public void run() {
			try {
				// While a load is in progress the call does nothing at all, and it does not
				// dismiss the dialog either.
				if (!isLoading) {
					isLoading = true;
					// 加载数据
					modulePage = new ModulePageData(HttpHelper.request(
							ModulePageActivity.this, UrlUtil
									.resolveApiUrl(ModulePageActivity.this,
											"")
									+ "/content/DynaPage."
									+ UrlUtil.format
									+ "?DynaID="
									+ DynaID
									+ "&PageSize=20"
									+ (ActionParam == null ? "" : ActionParam)
									+ UrlUtil
											.buildRequestQuery(ModulePageActivity.this),
							0, false, true));
					// A null result posts nothing, but the progress dialog below is still
					// dismissed.
					if (modulePage != null) {
						mHandler.post(new Runnable() {
							public void run() {
								// Non-empty HTML takes the WebView path, where isLoading stays
								// true until onPageFinished clears it. Empty HTML takes the native
								// path, which clears isLoading once the modules have been added.
								if (!modulePage.htmlContent.equals("")) {
									scrollView.setVisibility(View.GONE);
									webView.setVisibility(View.VISIBLE);
									// The API root is used as the base URL, so relative links and
									// resources in the HTML resolve against the server.
									webView.loadDataWithBaseURL(
											UrlUtil.resolveApiUrl(
													ModulePageActivity.this,
													""), modulePage.htmlContent,
											"text/html", "utf-8", "");
								} else {
									webView.setVisibility(View.GONE);
									scrollView.setVisibility(View.VISIBLE);
									// A color value of 0 is skipped, leaving the layout's own
									// background in place.
									if (modulePage.backgroundColor != 0) {
										scrollView
												.setBackgroundColor(modulePage.backgroundColor);
									}
									if (modulePage.backgroundImageUrl != null
											&& !modulePage.backgroundImageUrl.equals("")) {
										// The background image is fetched asynchronously by
										// BackgroundLoadTask; an empty or null URL skips it.
										new BackgroundLoadTask(ModulePageActivity.this, scrollView,modulePage.backgroundImageUrl).execute(new Object[0]);
									}
									modulePageLayout.addModules(modulePage);
									isLoading = false;
									// In inner mode the adapter goes to ContentActivityGroup's
									// static menu bar; otherwise it goes to this activity's own
									// menuBar.
									if (!InnerMode)
										menuBar.setlistAdapter(ModulePageActivity.this, null);
									else
										ContentActivityGroup.menuBar.setlistAdapter(ModulePageActivity.this, null);
								}
							}
						});
					}
					// This runs on the worker thread, usually before the posted rendering has
					// executed.
					progressDialog.dismiss();
				}
			} catch (Exception e) {
				// Any failure clears isLoading so a retry can start, then posts an alert to the UI
				// thread. Retry shows the existing dialog again and starts a new load thread; the
				// other button finishes the activity.
				e.printStackTrace();
				isLoading = false;
				progressDialog.dismiss();
				loadHandler.post(new Runnable() {
					public void run() {
						new AlertDialog.Builder(ModulePageActivity.this)
								.setIcon(R.drawable.icon32x32)
								.setTitle(R.string.prompt)
								.setMessage(e.getMessage())
								.setPositiveButton(R.string.retry,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
												progressDialog.show();
												new Thread(loadContent).start();
											}
										})
								.setNegativeButton(R.string.closeapp,
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface dialog,
													int which) {
												finish();
											}
										}).show();
					}
				});
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Analytics type "2" uses the AppHelper hooks, while type "1" is handled only in onPause
		// and onResume through NdAnalytics.
		if(getString(R.string.AnalyticsType).equals("2")){
			AppHelper.onActivityCreate(this);
		}
		
		MyApplication.instance.addActivity(this);
		
		// Without extras, DynaID stays 0 and ActionParam stays null; the URL builder turns a null
		// ActionParam into an empty string.
		if(this.getIntent().getExtras() != null){
			this.DynaID = this.getIntent().getExtras().getInt("DynaID");
			this.ActionParam = this.getIntent().getExtras().getString("ActionParam");
		}
		
		
		// 整体布局
		mainview.removeAllViews();
		mainview.addView(new MainLayout(this, this));

	}

	/**
	 * Network images are blocked here and unblocked in onPageFinished, so the text of the page
	 * appears first. LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists.
	 */
	final void WebViewInit(WebView webView) {
		webView.setBackgroundColor(getResources().getColor(R.color.contentbg));
		
	    webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
	    webView.getSettings().setJavaScriptEnabled(true);
	    
	    webView.getSettings().setSaveFormData(false);
		webView.getSettings().setSavePassword(false);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.setInitialScale(100);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
		webView.getSettings().setSupportMultipleWindows(false);
		webView.getSettings().setUseWideViewPort(false);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		webView.getSettings().setBlockNetworkImage(true);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.requestFocusFromTouch();
		webView.requestFocus(View.FOCUS_DOWN);
        
        webView.getSettings().setDatabaseEnabled(true);
        
        webView.getSettings().setDomStorageEnabled(true);
		// Replaces the page's alert with a native dialog that cannot be cancelled. The page's
		// script stays waiting until result.confirm() is called, and returning true tells the
		// WebView that the alert was handled.
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						ModulePageActivity.this)
						.setTitle(R.string.prompt)
						.setMessage(message)
						.setPositiveButton(R.string.ensure,
								new AlertDialog.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int which) {
										result.confirm();
									}
								});
				builder.setCancelable(false);
				builder.create();
				builder.show();
				return true;
			}
		});
		// Downloads never run inside the WebView. After the user confirms, the URL is handed to
		// whichever app answers an ACTION_VIEW intent; cancelling does nothing.
		webView.setDownloadListener(new DownloadListener() {
			public void onDownloadStart(final String url,
					final String userAgent, final String contentDisposition,
					final String mimetype, final long contentLength) {
				new AlertDialog.Builder(ModulePageActivity.this)
						.setIcon(R.drawable.icon32x32)
						.setTitle(R.string.prompt)
						.setMessage(R.string.warnstring3)
						.setPositiveButton(R.string.ensure,
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int whichButton) {
										Intent intent = new Intent(
												Intent.ACTION_VIEW);
										intent.setData(Uri.parse(url));
										startActivity(intent);
									}
								})
						.setNegativeButton(R.string.cancel,
								new DialogInterface.OnClickListener() {

									public void onClick(
											DialogInterface dialog, int which) {
									}
								}).show();
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				AppHelper.logDebug("ZhuiDebug", "onPageStarted:" + url);
			}

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				// Cancelling stops the load on any certificate error instead of proceeding.
				handler.cancel();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				AppHelper.logDebug("ZhuiDebug", "onPageFinished");
				super.onPageFinished(view, url);
				// Lifts the image block set in WebViewInit now that the page text is laid out.
				view.getSettings().setBlockNetworkImage(false);
				view.getSettings().setLoadsImagesAutomatically(true);
				view.setVisibility(View.VISIBLE);
				// Ends a load that took the HTML path, so ReloadAll can run again.
				isLoading = false;
				CookieSyncManager.getInstance().sync();
				
				//页面统计
				new PageFinishTask(ModulePageActivity.this, url, 0).execute(new Object[0]);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {	
				// When AppHelper reports the URL as handled, the method returns false and the
				// WebView loads the URL itself. Otherwise it returns true and the WebView does not
				// load it. An ACTIONGROUP result is dispatched again as "actionitems:<id>", and a
				// non-numeric actionId would throw NumberFormatException.
				UrlActionInfo info = AppHelper.handleUrl(ModulePageActivity.this, url);
				if(info.handled){
					super.shouldOverrideUrlLoading(view, url);
					return false;
				}
				if(info.type == UrlActionType.ACTIONGROUP){
					AppHelper.handleUrl(ModulePageActivity.this, "actionitems:"+ Integer.parseInt(info.actionId));
					return true;
				}
				return true;
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(getString(R.string.AnalyticsType).equals("1")){
		com.nd.analytics.NdAnalytics.onStopSession(this); // 在每个Activity的onPause时调用。
		}else if(getString(R.string.AnalyticsType).equals("2")){
			AppHelper.onActivityPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(getString(R.string.AnalyticsType).equals("1")){
		com.nd.analytics.NdAnalytics.onStartSession(this); // 在每个Activity的onResume时调用。
		}else if(getString(R.string.AnalyticsType).equals("2")){
			AppHelper.onActivityResume(this);
		}

	}

	/**
	 * 重新载入内容
	 */
	private void ReloadAll() {
		// Ignored while a load is running. It creates a fresh progress dialog, clears the native
		// modules (the WebView content is left as is) and starts loadContent on a new thread.
		if(!isLoading){
			// 显示载入界面
			progressDialog = new ProgressDialog(this);
			progressDialog
					.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog
					.setMessage(getString(R.string.loadingstring1));
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(true);
			progressDialog.show();
	
			// 删除所有页面内容
			modulePageLayout.removeAllViews();
			//重新启动线程载入页面内容
			new Thread(loadContent).start();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Intent intent;
		// Only request code 60234 is handled. Result 1 finishes this activity, 2 reloads it, and 6
		// passes result 2 up before finishing. Results 7 and 8 bring main to the front, and 8 also
		// adds RELOAD=true; any other code is ignored.
		switch (requestCode) {
		case 60234:
			switch (resultCode) {
			case 1:
				this.finish();
				break;
			case 2:
				this.ReloadAll();
				break;
			case 6:
				 setResult(2);
				 finish();
				break;
			case 7:
				intent=new Intent(this, main.class);
				// With CLEAR_TOP and SINGLE_TOP, any activities above an existing main in the task
				// are finished, and that instance receives the intent instead of a new one being
				// created.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				break;
			case 8:
				intent=new Intent(this, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("RELOAD", true);
				startActivity(intent);
				break;
			}
			break;
		}
	}

	/** 本应用程序布局 */
	class MainLayout extends RelativeLayout {
		/**
		 * Assigns the outer activity's view fields, which the posted rendering in loadContent
		 * relies on. InnerMode is read here from the intent, not in onCreate.
		 */
		public MainLayout(final ModulePageActivity activity, Context context) {
			super(context);
			inflate(context, R.layout.modulepage, this);
			// 获取组件对象
			activity.InnerMode = activity.getIntent().getBooleanExtra("InnerMode", false); //判断是否内部模式
			scrollView = (ScrollView) findViewById(R.id.moduleBaseView);
			modulePageLayout = (ModulePageLayout) findViewById(R.id.modulepageView);
			webView = (WebView) findViewById(R.id.contentwebview);
			if(activity.InnerMode)
			{
				// In inner mode the title bar is not set up, and touches hide the group's shared
				// menu bar.
				webView.setOnTouchListener(new View.OnTouchListener() {
					public boolean onTouch(View v, MotionEvent event) {
						ContentActivityGroup.menuBar.hide();
						return false;
					}
				});
				modulePageLayout.setOnTouchListener(new View.OnTouchListener() {
					public boolean onTouch(View v, MotionEvent event) {
						ContentActivityGroup.menuBar.hide();
						// On down and up the module layout takes focus if it lacks it; returning
						// false lets normal touch handling and scrolling continue.
						switch(event.getAction()) {
						case MotionEvent.ACTION_DOWN: 
						case MotionEvent.ACTION_UP: 
							 if (!v.hasFocus()) { 
							 v.requestFocus(); 
							 } 
							 break; 
							 } 
						return false;
					}
				});
			}
			else
			{
				// In standalone mode the base activity's title bar is shown, and the left button
				// becomes a back button that finishes this activity.
				activity.initView();
				//显示左边按钮
				activity.leftLayout.setVisibility(View.VISIBLE);
				
				activity.titlebar.setVisibility(View.VISIBLE);
				activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
				activity.btn_left.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						activity.finish();
					}
				});
				// The menu button toggles this activity's own menu bar; touching the title bar,
				// WebView or modules hides it.
				activity.btn_menu.setOnClickListener(new OnClickListener(){
					public void onClick(View v) {
						   menuBar.toggle();
					}
				});
				
				activity.titlebar.setOnTouchListener(new View.OnTouchListener() {
					public boolean onTouch(View v, MotionEvent event) {
						activity.menuBar.hide();
						return false;
					}
				});
				activity.webView.setOnTouchListener(new View.OnTouchListener() {
					public boolean onTouch(View v, MotionEvent event) {
						activity.menuBar.hide();
						return false;
					}
				});
				activity.modulePageLayout.setOnTouchListener(new View.OnTouchListener() {
					public boolean onTouch(View v, MotionEvent event) {
						activity.menuBar.hide();
						switch(event.getAction()) {
						case MotionEvent.ACTION_DOWN: 
						case MotionEvent.ACTION_UP: 
							 if (!v.hasFocus()) { 
							 v.requestFocus(); 
							 } 
							 break; 
							 } 
						return false;
					}
				});
			}
			// 初始化WEBVIEW
			activity.WebViewInit(webView);
			// 初始化进度条窗口
			activity.progressDialog = new ProgressDialog(activity);
			// The dialog is created and shown before the thread starts, so loadContent always has
			// a dialog to dismiss.
			activity.progressDialog
					.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			activity.progressDialog
					.setMessage(activity.getString(R.string.loadingstring1));
			activity.progressDialog.setCancelable(true);
			activity.progressDialog.setCanceledOnTouchOutside(true);
			activity.progressDialog.show();
			// 创建加载线程
			new Thread(activity.loadContent).start();
		}
	}
}
