/*
 * Builds the web screen inside the activity. It inflates htmlshow into itself, stores the found
 * views on WebActivity, and chooses touch handling by the InnerMode extra. It then sets WebView
 * settings, clients and listeners and finally loads activity.url. Every listener gets this layout
 * and reaches the activity through it, and the WebView touch listeners share downX and moveX here.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.WebActivity;

public final class WebViewLayout extends RelativeLayout {
	final WebActivity activity;

	public WebViewLayout(WebActivity activity, Context context) {
		super(context);
		this.activity = activity;
		
		inflate(context, R.layout.htmlshow, this);
		
		// False when the extra is absent; it decides which WebView touch listener is used and
		// whether the title bar is set up.
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);

		activity.webView = (WebView)findViewById(R.id.contentwebview);
		// Later listeners read these views back through WebActivity's getters, so the setters must
		// run before the wiring below.
		WebActivity.setBackButton(activity, (ImageView)findViewById(R.id.back));
		WebActivity.setForwardButton(activity, (ImageView)findViewById(R.id.forward));
		WebActivity.setMenuButton(activity, (ImageView)findViewById(R.id.menu));
		WebActivity.setRefreshButton(activity, (ImageView)findViewById(R.id.refresh));
		WebActivity.setGoBackButton(activity, (ImageView)findViewById(R.id.goback));
		WebActivity.setToolbar(activity, (LinearLayout)findViewById(R.id.toolbar));
		activity.webView = (WebView)findViewById(R.id.contentwebview);
		
		if (activity.innerMode) {
			activity.webView.setOnTouchListener(new WebContentTouchListener(this, activity));
		} else {
		    // init main view
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			//set event
			activity.btn_left.setOnClickListener(new WebViewCloseClickListener(this, activity));
			activity.btn_menu.setOnClickListener(new MenuOpenClickListener(this, activity));
			activity.titlebar.setOnTouchListener(new WebMenuHideTouchListener(this, activity));
			activity.webView.setOnTouchListener(new WebStandaloneTouchListener(this, activity));
		}
		// Back, forward, refresh, go-back and menu buttons are wired in both modes.
		WebActivity.getBackButton(activity).setOnClickListener(new WebBackClickListener(this, activity));
		WebActivity.getForwardButton(activity).setOnClickListener(new WebForwardClickListener(this, activity));
		WebActivity.getRefreshButton(activity).setOnClickListener(new WebReloadClickListener(this, activity));
		WebActivity.getGoBackButton(activity).setOnClickListener(new WebBackOrCloseClickListener(this, activity));
		WebActivity.getMenuButton(activity).setOnClickListener(new HideNavClickListener(this, activity));
		
		// The go-back and menu buttons get both click and drag listeners; the drag listeners
		// return false, so clicks still fire.
		WebActivity.getGoBackButton(activity).setOnTouchListener(new LeftToolbarDragListener(this, activity));
		WebActivity.getMenuButton(activity).setOnTouchListener(new RightToolbarDragListener(this, activity));
		
		//设置WebView属性，能够执行JavaScript脚本   
		activity.webView.getSettings().setJavaScriptEnabled(true);
		// Form data and passwords are not saved.
		activity.webView.getSettings().setSaveFormData(false);
		activity.webView.getSettings().setSavePassword(false);
		activity.webView.getSettings().setSupportZoom(false);
		activity.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		activity.webView.requestFocus(View.FOCUS_DOWN);
		
		// Database and DOM storage are on.
		activity.webView.getSettings().setDatabaseEnabled(true);
		activity.webView.getSettings().setDomStorageEnabled(true);
		
		activity.webView.setWebChromeClient(new WebViewJsAlertChromeClient(this, activity));
		activity.webView.setDownloadListener(new WebDownloadListener(this, activity));
		activity.webView.getSettings().setSupportMultipleWindows(false);
		activity.webView.getSettings().setUseWideViewPort(true);//支持Meta标签
		activity.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// The bridge is exposed to page scripts as the global object zhuievent.
		activity.webView.addJavascriptInterface(new JsBridge(this, activity), "zhuievent");
		activity.webView.setWebChromeClient(new WebAlertChromeClient(activity));
		
		// Clients and settings are all set before loadUrl so the first page uses them.
		activity.webView.setWebViewClient(new WebPageViewClient(this, activity));
		// Network images stay blocked until WebPageViewClient.onPageFinished lifts the block.
		activity.webView.getSettings().setBlockNetworkImage(true);

		activity.webView.loadUrl(activity.url);	
		AppHelper.logDebug("CheckNewService", activity.url);
	}
	
	/**
	 * X of the last down and move on the WebView, compared by the touch listeners to detect a
	 * rightward drag.
	 */
	float downX = 0;
	float moveX = 0;
}
