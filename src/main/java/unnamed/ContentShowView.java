/*
 * Builds the page view of a ContentShowActivity: it inflates the htmlshow layout, stores its
 * toolbar buttons and WebView in the activity, and wires touch and click listeners. The InnerMode
 * intent extra chooses the wiring. Inside the shared group screen only a swipe listener goes on
 * the WebView, while a standalone screen also gets its own title bar, back button and menu toggle.
 * The WebView is then configured, a progress dialog is shown, and the activity's loadRunnable is
 * started on a new thread, so the constructor belongs on the UI thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.ContentShowActivity;
import com.valvavex.tshirt.client1572283.R;

public final class ContentShowView extends RelativeLayout {

	/**
	 * The owning activity; every listener built here reaches it through this field.
	 */
	final ContentShowActivity activity;
	
	/**
	 * X of the last ACTION_DOWN on the WebView, written by WebViewSwipeTouchListener.
	 */
	float downX = 0.0f;
	 
	/**
	 * X of the latest ACTION_MOVE; downX minus moveX gives the direction of the swipe.
	 */
	float moveX = 0.0f;
	
	public ContentShowView(ContentShowActivity contentShowActivity, Context context) {
		super(context);
		activity = contentShowActivity;
		inflate(context, R.layout.htmlshow, this);
		// innerMode must be set before the branch below and before ContentShowTitleUpdater runs,
		// because both read it.
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
		// 切换是同屏切换还是新屏
		ContentShowActivity.setBackView(activity, (ImageView) findViewById(R.id.back));
		ContentShowActivity.setForwardView(activity, (ImageView) findViewById(R.id.forward));
		ContentShowActivity.setMenuView(activity, (ImageView) findViewById(R.id.menu));
		ContentShowActivity.setRefreshView(activity, (ImageView) findViewById(R.id.refresh));
		ContentShowActivity.setGoBackView(activity, (ImageView) findViewById(R.id.goback));
		ContentShowActivity.setToolbar(activity, (LinearLayout) findViewById(R.id.toolbar));
		// 初始化成员变量
		activity.webView = (WebView) findViewById(R.id.contentwebview);
		if (activity.innerMode) {
			// 在同1个屏中切换
			activity.webView.setOnTouchListener(new WebViewSwipeTouchListener(this, activity));
		}
		else {
			// 使用独立的屏切换
			activity.initView();
			// These fields are read right after initView, so that call has to come first.
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			// 左上角放返回图标
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			// 标题栏的返回按钮
			activity.btn_left.setOnClickListener(new FinishClickListener(this, activity));
			
			// 菜单按钮和标题栏
			activity.btn_menu.setOnClickListener(new MenuToggleClickListener(this, activity));
			activity.titlebar.setOnTouchListener(new MenuHideTouchListener(this, activity));
			activity.webView.setOnTouchListener(new TitleSwitchTouchListener(this, activity));
		}
		// The toolbar button handlers are attached in both modes.
		ContentShowActivity.getBackView(activity).setOnClickListener(new HistoryBackClickListener(this, activity));
		ContentShowActivity.getForwardView(activity).setOnClickListener(new ContentForwardClickListener(this, activity));
		ContentShowActivity.getRefreshView(activity).setOnClickListener(new ActionClickListener(this, activity));
		ContentShowActivity.getGoBackView(activity).setOnClickListener(new HistoryBackOrFinishClickListener(this, activity));
		ContentShowActivity.getMenuView(activity).setOnClickListener(new ToolbarToggleClickListener(this, activity));
		// 工具栏上下拖动
		ContentShowActivity.getGoBackView(activity).setOnTouchListener(new ToolbarDragTouchListener(this, activity));
		// The go-back drag listener also moves the menu view, so the two stay on one row; this
		// listener handles drags that start on the menu view.
		ContentShowActivity.getMenuView(activity).setOnTouchListener(new ContentMenuDragTouchListener(this, activity));

		// 设置背景
		activity.webView.setBackgroundColor(Color.WHITE);
		
		activity.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// JavaScript is enabled so that page scripts can reach the object registered below.
		activity.webView.getSettings().setJavaScriptEnabled(true);
		// The WebView stores neither form data nor passwords.
		activity.webView.getSettings().setSaveFormData(false);
		activity.webView.getSettings().setSavePassword(false);
		activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		activity.webView.requestFocus(View.FOCUS_DOWN);

		// Database and DOM storage let pages use Web SQL and localStorage.
		activity.webView.getSettings().setDatabaseEnabled(true);
		activity.webView.getSettings().setDomStorageEnabled(true);
		
		// Page scripts see this object under the global name zhuievent.
		activity.webView.addJavascriptInterface(new NoopShowListener(this, activity), "zhuievent");
		activity.webView.setDownloadListener(new DownloadPromptListener(this, activity));
		activity.webView.setWebChromeClient(new JsAlertChromeClient(activity));
		activity.webView.setWebViewClient(new PageWebViewClient(this, activity));
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.loadingstring1));
		// Back or an outside touch can dismiss the dialog; the code here does not stop the load
		// thread when that happens.
		activity.progressDialog.setCancelable(true);
        activity.progressDialog.setCanceledOnTouchOutside(true);
        activity.progressDialog.show();
    	
    	// Loading runs off the UI thread, and the dialog is already showing when it starts.
    	new Thread(activity.loadRunnable).start();
	}
}
