/*
 * Runs a shake-to-draw screen. onCreate reads the ActionItem from the intent, keeps its uiControl
 * as the shake type and creates the main-thread Handler and ShakeViewUpdater. It then builds
 * ShakeLayout and picks the result card for that type. The many fields hold views, the detector
 * and the sound state; this class assigns them only through the static setters and reads them back
 * through the getters. ShakeDetector runs between onResume and onPause. The volatile loading flag
 * is shared with the loader thread, and showLoadError clears it and posts the error dialog through
 * the handler.
 */
package com.valvavex.tshirt.client1572283;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.ActionListResult;
import unnamed.AudioState;
import unnamed.GalleryEntry;
import unnamed.ImageLoader;
import unnamed.ShakeDetector;
import unnamed.ShakeErrorDialogRunnable;
import unnamed.ShakeLayout;
import unnamed.ShakeViewUpdater;

/**
 * Shake for a result (action type 1, uiControl 11 goods, 12 post, 18 person, 19 picture): each
 * shake (ShakeDetector, ShakeHandler) loads one entry of the action's list (ShakeDataLoader) and
 * ShakeViewUpdater shows it on the card of that type. ShakeLayout builds the screen.
 */
public class CShakeActivity extends BaseActivity {
	public ImageLoader imageDownload = new ImageLoader();
	/** Shown until a picture arrives; graybmp32 for the 32 dp avatar. */
	public Bitmap graybmp;
	public Bitmap graybmp32;

	private ActionItem request;
	/**
	 * Equal to request.uiControl; 11, 12, 18 and 19 pick a card in onCreate, and any other value
	 * leaves resultView null.
	 */
	private int shakeType;
	/**
	 * Zero until setImageSize is called; nothing in this class sets it otherwise.
	 */
	private int imageSize;
	private ActionListResult response;
	private GalleryEntry entry;
	/**
	 * Created in onCreate on the main thread, so work posted here from a loading thread runs on
	 * the UI thread.
	 */
	private Handler handler;
	private ShakeViewUpdater viewUpdater;
	/**
	 * Volatile so that a write made on the loader thread, as in showLoadError, is seen by readers
	 * on other threads.
	 */
	private volatile boolean loading = false;
	/** The card of this shake type. */
	private View resultView;
	/**
	 * Must be set through setAudioState before onDestroy, which releases its soundPool without a
	 * null check.
	 */
	private AudioState audioState;
	/**
	 * Must be set through setShakeDetector before the first onResume, which starts it without a
	 * null check; onPause stops it.
	 */
	private ShakeDetector shakeDetector;
	private RelativeLayout shakeLayout1;
	private RelativeLayout shakeLayout2;
	private ImageView shakeTable;
	private RelativeLayout weiboTable;
	private RelativeLayout goodsInfo;
	private RelativeLayout personInfo;
	private RelativeLayout weiboInfo;
	private RelativeLayout albumInfo;
	private ImageView tape;
	private ImageView light;
	private ImageView slogan;
	private ImageView shakeAnimView;
	private AnimationDrawable shakeAnimation;
	private ImageView goodsImage;
	private TextView goodsName;
	private TextView goodsPrice;
	private Animation moveAnimation;
	private ImageView personAvatar;
	private TextView personName;
	private ImageView personGender;
	private TextView personLocation;
	private TextView personDescription;
	private ImageView weiboAvatar;
	private TextView weiboName;
	private TextView weiboText;
	private ImageView weiboPic;
	private ImageView albumPic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		graybmp = grayBitmap(8);
		graybmp32 = grayBitmap(32);

		// The action whose list the shakes load; its uiControl is the shake type.
		request = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// The intent must carry an ActionItem extra: without one, request is null and this line
		// throws.
		shakeType = request.uiControl;
		handler = new Handler();
		viewUpdater = new ShakeViewUpdater(this);

		mainview.removeAllViews();
		mainview.addView(new ShakeLayout(this, this));

		// Runs after ShakeLayout is built because the card fields are set only through the static
		// setters; if one is still null here, resultView stays null. Example: uiControl 12 selects
		// weiboInfo.
		switch (shakeType) {
		case 11:
			resultView = goodsInfo;
			break;
		case 12:
			resultView = weiboInfo;
			break;
		case 18:
			resultView = personInfo;
			break;
		case 19:
			resultView = albumInfo;
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with start in onResume, so the detector runs only while the screen is in front.
		shakeDetector.stop();
		MyApplication.instance.onScreenPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		shakeDetector.start();
		MyApplication.instance.onScreenResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Released only here, so the pool lives as long as the activity.
		audioState.soundPool.release();
	}

	/** A load failed (called on the loader's thread): the next shake may load again, and the error shows. */
	public void showLoadError() {
		// The flag is cleared before the dialog is posted, so a shake may start a new load even
		// before the dialog appears.
		setLoading(this, false);
		// Dialog work must run on the UI thread, so it is posted rather than shown from the loader
		// thread.
		handler.post(new ShakeErrorDialogRunnable(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results of request code 60234 go to onActionResult; others stop at super.
		if (requestCode == 60234) {
			onActionResult(resultCode);
		}
	}

	public static int getShakeType(CShakeActivity a) {
		return a.shakeType;
	}

	public static ActionItem getRequest(CShakeActivity a) {
		return a.request;
	}

	public static int getImageSize(CShakeActivity a) {
		return a.imageSize;
	}

	public static void setImageSize(CShakeActivity a, int imageSize) {
		a.imageSize = imageSize;
	}

	public static ActionListResult getResponse(CShakeActivity a) {
		return a.response;
	}

	/**
	 * Keeps the caller's result object itself, not a copy.
	 */
	public static void setResponse(CShakeActivity a, ActionListResult response) {
		a.response = response;
	}

	public static GalleryEntry getEntry(CShakeActivity a) {
		return a.entry;
	}

	/**
	 * Replaces the entry kept; getEntry returns whatever was set last, or null before the first
	 * set.
	 */
	public static void setEntry(CShakeActivity a, GalleryEntry entry) {
		a.entry = entry;
	}

	public static Handler getHandler(CShakeActivity a) {
		return a.handler;
	}

	public static ShakeViewUpdater getViewUpdater(CShakeActivity a) {
		return a.viewUpdater;
	}

	public static boolean isLoading(CShakeActivity a) {
		return a.loading;
	}

	/**
	 * A plain write: isLoading followed by setLoading(true) is two separate steps, not one atomic
	 * check.
	 */
	public static void setLoading(CShakeActivity a, boolean loading) {
		a.loading = loading;
	}

	/**
	 * Null when the shake type is not 11, 12, 18 or 19, or when the card field was not set in
	 * time.
	 */
	public static View getResultView(CShakeActivity a) {
		return a.resultView;
	}

	public static AudioState getAudioState(CShakeActivity a) {
		return a.audioState;
	}

	public static void setAudioState(CShakeActivity a, AudioState audioState) {
		a.audioState = audioState;
	}

	public static ShakeDetector getShakeDetector(CShakeActivity a) {
		return a.shakeDetector;
	}

	public static void setShakeDetector(CShakeActivity a, ShakeDetector shakeDetector) {
		a.shakeDetector = shakeDetector;
	}

	/**
	 * These setters only store the reference; none of them adds, removes or changes a view.
	 */
	public static void setShakeLayout1(CShakeActivity a, RelativeLayout shakeLayout1) {
		a.shakeLayout1 = shakeLayout1;
	}

	public static RelativeLayout getShakeLayout2(CShakeActivity a) {
		return a.shakeLayout2;
	}

	public static void setShakeLayout2(CShakeActivity a, RelativeLayout shakeLayout2) {
		a.shakeLayout2 = shakeLayout2;
	}

	public static ImageView getShakeTable(CShakeActivity a) {
		return a.shakeTable;
	}

	public static void setShakeTable(CShakeActivity a, ImageView shakeTable) {
		a.shakeTable = shakeTable;
	}

	public static RelativeLayout getWeiboTable(CShakeActivity a) {
		return a.weiboTable;
	}

	public static void setWeiboTable(CShakeActivity a, RelativeLayout weiboTable) {
		a.weiboTable = weiboTable;
	}

	public static RelativeLayout getGoodsInfo(CShakeActivity a) {
		return a.goodsInfo;
	}

	public static void setGoodsInfo(CShakeActivity a, RelativeLayout goodsInfo) {
		a.goodsInfo = goodsInfo;
	}

	public static RelativeLayout getPersonInfo(CShakeActivity a) {
		return a.personInfo;
	}

	public static void setPersonInfo(CShakeActivity a, RelativeLayout personInfo) {
		a.personInfo = personInfo;
	}

	public static RelativeLayout getWeiboInfo(CShakeActivity a) {
		return a.weiboInfo;
	}

	public static void setWeiboInfo(CShakeActivity a, RelativeLayout weiboInfo) {
		a.weiboInfo = weiboInfo;
	}

	public static RelativeLayout getAlbumInfo(CShakeActivity a) {
		return a.albumInfo;
	}

	public static void setAlbumInfo(CShakeActivity a, RelativeLayout albumInfo) {
		a.albumInfo = albumInfo;
	}

	public static void setTape(CShakeActivity a, ImageView tape) {
		a.tape = tape;
	}

	public static void setLight(CShakeActivity a, ImageView light) {
		a.light = light;
	}

	public static void setSlogan(CShakeActivity a, ImageView slogan) {
		a.slogan = slogan;
	}

	public static ImageView getShakeAnimView(CShakeActivity a) {
		return a.shakeAnimView;
	}

	public static void setShakeAnimView(CShakeActivity a, ImageView shakeAnimView) {
		a.shakeAnimView = shakeAnimView;
	}

	public static AnimationDrawable getShakeAnimation(CShakeActivity a) {
		return a.shakeAnimation;
	}

	/**
	 * This class never starts or stops the animation; it only keeps the reference.
	 */
	public static void setShakeAnimation(CShakeActivity a, AnimationDrawable shakeAnimation) {
		a.shakeAnimation = shakeAnimation;
	}

	public static ImageView getGoodsImage(CShakeActivity a) {
		return a.goodsImage;
	}

	public static void setGoodsImage(CShakeActivity a, ImageView goodsImage) {
		a.goodsImage = goodsImage;
	}

	public static TextView getGoodsName(CShakeActivity a) {
		return a.goodsName;
	}

	public static void setGoodsName(CShakeActivity a, TextView goodsName) {
		a.goodsName = goodsName;
	}

	public static TextView getGoodsPrice(CShakeActivity a) {
		return a.goodsPrice;
	}

	public static void setGoodsPrice(CShakeActivity a, TextView goodsPrice) {
		a.goodsPrice = goodsPrice;
	}

	public static Animation getMoveAnimation(CShakeActivity a) {
		return a.moveAnimation;
	}

	public static void setMoveAnimation(CShakeActivity a, Animation moveAnimation) {
		a.moveAnimation = moveAnimation;
	}

	public static ImageView getPersonAvatar(CShakeActivity a) {
		return a.personAvatar;
	}

	public static void setPersonAvatar(CShakeActivity a, ImageView personAvatar) {
		a.personAvatar = personAvatar;
	}

	public static TextView getPersonName(CShakeActivity a) {
		return a.personName;
	}

	public static void setPersonName(CShakeActivity a, TextView personName) {
		a.personName = personName;
	}

	public static ImageView getPersonGender(CShakeActivity a) {
		return a.personGender;
	}

	public static void setPersonGender(CShakeActivity a, ImageView personGender) {
		a.personGender = personGender;
	}

	public static TextView getPersonLocation(CShakeActivity a) {
		return a.personLocation;
	}

	public static void setPersonLocation(CShakeActivity a, TextView personLocation) {
		a.personLocation = personLocation;
	}

	public static TextView getPersonDescription(CShakeActivity a) {
		return a.personDescription;
	}

	public static void setPersonDescription(CShakeActivity a, TextView personDescription) {
		a.personDescription = personDescription;
	}

	public static ImageView getWeiboAvatar(CShakeActivity a) {
		return a.weiboAvatar;
	}

	public static void setWeiboAvatar(CShakeActivity a, ImageView weiboAvatar) {
		a.weiboAvatar = weiboAvatar;
	}

	public static TextView getWeiboName(CShakeActivity a) {
		return a.weiboName;
	}

	public static void setWeiboName(CShakeActivity a, TextView weiboName) {
		a.weiboName = weiboName;
	}

	public static TextView getWeiboText(CShakeActivity a) {
		return a.weiboText;
	}

	public static void setWeiboText(CShakeActivity a, TextView weiboText) {
		a.weiboText = weiboText;
	}

	public static ImageView getWeiboPic(CShakeActivity a) {
		return a.weiboPic;
	}

	public static void setWeiboPic(CShakeActivity a, ImageView weiboPic) {
		a.weiboPic = weiboPic;
	}

	public static ImageView getAlbumPic(CShakeActivity a) {
		return a.albumPic;
	}

	/**
	 * Null until this is called; getAlbumPic returns exactly what was set last.
	 */
	public static void setAlbumPic(CShakeActivity a, ImageView albumPic) {
		a.albumPic = albumPic;
	}
}
