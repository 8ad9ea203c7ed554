package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.ExitCancelListener;
import unnamed.PhoneGapExitConfirmListener;

/**
 * Web mode 2: the app's bundled web pages. StartUpTask opens it instead of the native home with the
 * "url" extra (file:///android_asset/www/ + the page). A plain WebView fills the screen; BACK walks
 * its history and on the first page asks before leaving the app.
 */
public class PhoneGap extends Activity {
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);

		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// Links between the bundled pages open in this view, not in a browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				BaseActivity.askExit(this, new PhoneGapExitConfirmListener(this), new ExitCancelListener(this));
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
