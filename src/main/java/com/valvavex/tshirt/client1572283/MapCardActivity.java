package com.valvavex.tshirt.client1572283;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ImageLoader;
import unnamed.MapCardLoader;
import unnamed.MapCardView;
import unnamed.MapItem;

/**
 * The card of a place on the map: its picture, name, description, address and a phone button
 * that opens the dialer. Started by a second tap on a map marker with the place as extra
 * "mapitem"; MapCardView builds the screen and MapCardLoader fills it.
 */
public class MapCardActivity extends BaseActivity {
	public Bitmap graybmp;
	public ImageLoader imageDownload = new ImageLoader();

	private MapItem cardInfo;
	private ImageView pictureView;
	private TextView nameView;
	private TextView descriptionView;
	private TextView addressView;
	private TextView phoneView;
	private RelativeLayout phoneLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		graybmp = grayBitmap(8);
		cardInfo = (MapItem) getIntent().getSerializableExtra("mapitem");

		mainview.removeAllViews();
		mainview.addView(new MapCardView(this, this));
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

	public static void setPictureView(MapCardActivity a, ImageView view) {
		a.pictureView = view;
	}

	public static ImageView getImageView(MapCardActivity a) {
		return a.pictureView;
	}

	public static void setTitleView(MapCardActivity a, TextView view) {
		a.nameView = view;
	}

	public static TextView getNameView(MapCardActivity a) {
		return a.nameView;
	}

	public static void setVehicleView(MapCardActivity a, TextView view) {
		a.descriptionView = view;
	}

	public static TextView getDescriptionView(MapCardActivity a) {
		return a.descriptionView;
	}

	public static void setAddressView(MapCardActivity a, TextView view) {
		a.addressView = view;
	}

	public static TextView getAddressView(MapCardActivity a) {
		return a.addressView;
	}

	public static void setPhoneView(MapCardActivity a, TextView view) {
		a.phoneView = view;
	}

	public static TextView getPhoneView(MapCardActivity a) {
		return a.phoneView;
	}

	public static void setPhoneLayout(MapCardActivity a, RelativeLayout layout) {
		a.phoneLayout = layout;
	}

	/** The phone row: a click dials the place's number. */
	public static RelativeLayout getCallButton(MapCardActivity a) {
		return a.phoneLayout;
	}

	/** The place, from the "mapitem" extra. */
	public static MapItem getCardInfo(MapCardActivity a) {
		return a.cardInfo;
	}

	/** Fills the card's views; the picture keeps its own size (0, 0). */
	public static void bindCardInfo(MapCardActivity a) {
		new MapCardLoader(a, 0, 0).run();
	}
}
