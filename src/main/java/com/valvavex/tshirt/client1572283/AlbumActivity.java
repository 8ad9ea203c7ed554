/*
 * Hosts a product's picture gallery inside the BaseActivity frame. onCreate makes the gray
 * placeholder, then hands itself to AlbumLayout, which fills the public fields (picture list,
 * gallery, counter, adapter). The static accessors below read and write those fields. They take
 * the activity as a parameter, so helper classes reach its state and its inherited innerMode flag
 * through the class.
 */
package com.valvavex.tshirt.client1572283;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Gallery;
import android.widget.TextView;

import unnamed.AlbumImageAdapter;
import unnamed.AlbumLayout;
import unnamed.ImageLoader;

/**
 * The photo album of a product: the pictures of the "piclist" extra (String[]) one at a time in a
 * gallery, with a page counter. AlbumLayout reads the extras and wires the views.
 */
public class AlbumActivity extends BaseActivity {
	public String[] picList;
	public Gallery gallery;
	public TextView numberView;
	public AlbumImageAdapter imageAdapter;
	/** Shown until a picture arrives. */
	public Bitmap graybmp;
	public ImageLoader imageDownload = new ImageLoader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		// An 8x8 pixel gray square from BaseActivity.grayBitmap, made before AlbumLayout is
		// constructed so it is already set while that layout is built.
		graybmp = grayBitmap(8);

		// Anything the frame held in mainview is dropped, leaving AlbumLayout as its only child.
		mainview.removeAllViews();
		mainview.addView(new AlbumLayout(this, this));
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

	public static boolean isInnerMode(AlbumActivity a) {
		return a.innerMode;
	}

	public static void setInnerMode(AlbumActivity a, boolean innerMode) {
		a.innerMode = innerMode;
	}

	/**
	 * Returns null until the list is set, either directly or through setPicList.
	 */
	public static String[] getPicList(AlbumActivity a) {
		return a.picList;
	}

	public static void setPicList(AlbumActivity a, String[] picList) {
		a.picList = picList;
	}

	public static Gallery getGallery(AlbumActivity a) {
		return a.gallery;
	}

	public static void setGallery(AlbumActivity a, Gallery gallery) {
		a.gallery = gallery;
	}

	public static TextView getNumberView(AlbumActivity a) {
		return a.numberView;
	}

	public static void setNumberView(AlbumActivity a, TextView numberView) {
		a.numberView = numberView;
	}

	public static AlbumImageAdapter getImageAdapter(AlbumActivity a) {
		return a.imageAdapter;
	}

	public static void setImageAdapter(AlbumActivity a, AlbumImageAdapter imageAdapter) {
		a.imageAdapter = imageAdapter;
	}
}
