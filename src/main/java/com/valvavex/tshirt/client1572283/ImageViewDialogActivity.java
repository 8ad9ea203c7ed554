/*
 * Shows the picture in a square view 240 dp on a side, converted to pixels by DensityUtil, and
 * asks the image loader for a copy resized to that same pixel size. The request size and the view
 * size come from the one value.
 */
package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import unnamed.AppHelper;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.ImageViewDialogOpenListener;

/**
 * A small preview of a picture (the "SourceID" extra is its URL) in a dialog window; a tap opens it
 * in ImageViewerActivity.
 */
public class ImageViewDialogActivity extends Activity {
	private String sourceId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		// Kept in a field so getSourceId can hand it out after onCreate returns.
		sourceId = getIntent().getStringExtra("SourceID");

		int size = DensityUtil.dipToPx(this, 240);
		ImageView image = new ImageView(this);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setOnClickListener(new ImageViewDialogOpenListener(this));
		// The explicit size by size layout params fix the view to a square rather than letting it
		// take the picture's own size.
		setContentView(image, new ViewGroup.LayoutParams(size, size));
		new ImageLoader().loadImage(this, AppHelper.buildResizedImageUrl(this, sourceId, size, size), image, null, 0,
				0, null, 0);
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
	 * Null until onCreate has read the extra, and also null when the intent carries no SourceID.
	 */
	public static String getSourceId(ImageViewDialogActivity a) {
		return a.sourceId;
	}
}
