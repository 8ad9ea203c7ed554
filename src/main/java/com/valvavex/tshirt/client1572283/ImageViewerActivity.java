package com.valvavex.tshirt.client1572283;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.DensityUtil;
import unnamed.ImageViewerChromeClient;
import unnamed.ImageViewerCloseListener;
import unnamed.ImageViewerMenuAdapter;
import unnamed.ImageViewerMenuListener;
import unnamed.ImageViewerTouchFocusListener;
import unnamed.ImageViewerTouchListener;
import unnamed.ImageViewerWebViewClient;

/**
 * Shows one picture (the "SourceID" extra is its URL) in a zoomable WebView, with the load progress
 * in the window. Its menu goes home or saves the original picture to storage.
 */
public class ImageViewerActivity extends BaseActivity {
	private String imageUrl;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before BaseActivity sets the content view; ImageViewerChromeClient reports
		// the load progress to it.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		imageUrl = getIntent().getStringExtra("SourceID");

		initView();
		leftLayout.setVisibility(View.VISIBLE);
		titlebar.setVisibility(View.VISIBLE);
		btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		btn_left.setOnClickListener(new ImageViewerCloseListener(this));
		btn_menu.setOnClickListener(new ImageViewerMenuListener(this));
		titlebar.setOnTouchListener(new ImageViewerTouchListener(this));

		// Row 0 goes home, row 1 saves the picture.
		ArrayList items = new ArrayList();
		items.add(getString(R.string.backhome));
		items.add(getString(R.string.downloadimage));
		ImageViewerMenuAdapter adapter = new ImageViewerMenuAdapter(this, this, items);
		menuBar.adapter = adapter;
		menuBar.listView.setAdapter(adapter);

		webView = new WebView(this);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setWebViewClient(new ImageViewerWebViewClient(this));
		webView.setWebChromeClient(new ImageViewerChromeClient(this));
		webView.setOnTouchListener(new ImageViewerTouchFocusListener(this));
		mainview.removeAllViews();
		mainview.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		webView.loadUrl(AppHelper.buildImageUrl(this, imageUrl, DensityUtil.getScreenWidth(this)));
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

	/** The picture's own URL, as given; the save task asks the image service for its original. */
	public static String getImageUrl(ImageViewerActivity a) {
		return a.imageUrl;
	}
}
