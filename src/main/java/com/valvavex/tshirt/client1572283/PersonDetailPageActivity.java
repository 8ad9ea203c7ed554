/*
 * Keeps the person page's state and views in public fields, which helper classes read and set
 * through the static accessors below. onCreate reads the placeholder bitmap, the screen width and
 * the request before it adds PersonDetailLayout, so those fields are set by the time the layout is
 * built. reload runs loadRunnable on a new thread. Its outcome comes back through showPerson,
 * which posts the binding to the UI thread through handler, or through showFailure for a refused
 * page. The loading flag and progressDialog are shared between the loader and the UI, and
 * showFailure resets both.
 */
package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.component.MyListView;
import com.valvavex.tshirt.client1572283.component.MyScrollView;

import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.ContentResult;
import unnamed.ImageLoader;
import unnamed.PersonDetailItemDialogListener;
import unnamed.PersonDetailData;
import unnamed.PersonDetailLayout;
import unnamed.PersonInfoBinder;
import unnamed.PersonPageLoader;

/**
 * The page of a person: avatar, name, sex, place and description, three counts (friends, posts,
 * followers), follow and message buttons, and the person's latest posts. PersonDetailLayout
 * builds the page and starts PersonPageLoader; PersonInfoBinder fills it.
 */
public class PersonDetailPageActivity extends BaseActivity {
	/** The request, from the "ActionItem" extra. */
	public ActionItem actionItem;
	/**
	 * The last page result, stored and read through setPageResult and getPageResult; null until
	 * first set.
	 */
	public ContentResult pageResult;
	/**
	 * In this class only showFailure, which sets it to false, and setLoading ever write this flag.
	 */
	public boolean loading;
	/**
	 * Built while the activity is constructed on the main thread, so the Handler binds to the main
	 * Looper and anything posted to it runs on the UI thread.
	 */
	public Handler handler = new Handler();
	/**
	 * Null until setProgressDialog is called; reload and showFailure call it directly, so it must
	 * be set before either one runs.
	 */
	public ProgressDialog progressDialog;
	/**
	 * One Runnable is reused for every load; reload wraps it in a fresh Thread each time.
	 */
	public Runnable loadRunnable = new PersonPageLoader(this);
	/** The width the three count blocks share: the screen's. */
	public int contentWidth;
	/** Shown until a picture arrives. */
	public Bitmap graybmp;
	public ImageLoader imageDownload = new ImageLoader();

	/**
	 * The page's views, all null until assigned through the static setters below.
	 */
	public MyScrollView scrollView;
	public RelativeLayout infoLayout;
	public ImageView avatarView;
	public TextView followButton;
	public TextView messageButton;
	public TextView nameView;
	public ImageView sexView;
	public TextView locationView;
	public TextView descriptionView;
	public RelativeLayout friendLayout;
	public TextView friendNumView;
	public TextView friendTextView;
	public RelativeLayout weiboLayout;
	public TextView weiboNumView;
	public TextView weiboTextView;
	public RelativeLayout followLayout;
	public TextView followNumView;
	public TextView followTextView;
	public MyListView personList;
	public Button weiboButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tells the application that this screen was created; onPause and onResume report the
		// matching lifecycle steps.
		MyApplication.instance.onScreenCreate(this);
		graybmp = grayBitmap(8);
		// The width in pixels of the current display, read once at creation.
		contentWidth = getResources().getDisplayMetrics().widthPixels;

		// Null if the intent has no "ActionItem" extra.
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");

		// Clears whatever the base activity had placed in mainview, so the person layout is its
		// only child.
		mainview.removeAllViews();
		// The activity is passed twice, once as the Context and once as the owner whose fields the
		// layout uses.
		mainview.addView(new PersonDetailLayout(this, this));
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results of screens started with request code 60234 go on to onActionResult; any
		// other code gets only the superclass handling.
		if (requestCode == 60234) {
			onActionResult(resultCode);
		}
	}

	@Override
	protected void reload() {
		// The progress dialog is shown on the calling thread before the loader thread starts.
		progressDialog.show();
		// A Thread can be started only once, so each reload creates a new one around the shared
		// Runnable.
		new Thread(loadRunnable).start();
	}

	/**
	 * A page the server refused: offers its actions, a retry unless noRetry, and cancel. Runs on
	 * the UI thread.
	 */
	public static void showFailure(PersonDetailPageActivity a, ActionData data) {
		// The flag and the progress dialog are reset first, so the spinner does not stay up behind
		// the alert.
		a.loading = false;
		a.progressDialog.dismiss();
		// The listener gets this same array, so it sees the labels in the order they are shown.
		CharSequence[] items = actionDialogItems(a, data, R.string.cancel);
		new AlertDialog.Builder(a).setIcon(R.drawable.icon32x32).setTitle(data.message)
				.setItems(items, new PersonDetailItemDialogListener(a, data, items)).show();
	}

	/** The loaded person; called from the loader thread, the views are filled on the UI thread. */
	public static void showPerson(PersonDetailPageActivity a, Activity ctx, PersonDetailData d) {
		// The binder runs on the main thread through handler, so the views are touched only there,
		// not on the loader thread.
		a.handler.post(new PersonInfoBinder(a, d, ctx));
	}

	/**
	 * Each static accessor only returns or assigns its field, with no checks and no copying.
	 */
	public static ActionItem getActionItem(PersonDetailPageActivity a) {
		return a.actionItem;
	}

	public static ContentResult getPageResult(PersonDetailPageActivity a) {
		return a.pageResult;
	}

	public static void setPageResult(PersonDetailPageActivity a, ContentResult result) {
		a.pageResult = result;
	}

	public static boolean isLoading(PersonDetailPageActivity a) {
		return a.loading;
	}

	public static void setLoading(PersonDetailPageActivity a, boolean loading) {
		a.loading = loading;
	}

	public static Handler getHandler(PersonDetailPageActivity a) {
		return a.handler;
	}

	public static Runnable getLoadRunnable(PersonDetailPageActivity a) {
		return a.loadRunnable;
	}

	public static ProgressDialog getProgressDialog(PersonDetailPageActivity a) {
		return a.progressDialog;
	}

	public static void setProgressDialog(PersonDetailPageActivity a, ProgressDialog dialog) {
		a.progressDialog = dialog;
	}

	/**
	 * innerMode is inherited from BaseActivity.
	 */
	public static boolean isInnerMode(PersonDetailPageActivity a) {
		return a.innerMode;
	}

	public static void setInnerMode(PersonDetailPageActivity a, boolean innerMode) {
		a.innerMode = innerMode;
	}

	/**
	 * There is no setter; contentWidth is written only in onCreate.
	 */
	public static int getContentWidth(PersonDetailPageActivity a) {
		return a.contentWidth;
	}

	public static MyScrollView getScrollView(PersonDetailPageActivity a) {
		return a.scrollView;
	}

	public static void setScrollView(PersonDetailPageActivity a, MyScrollView v) {
		a.scrollView = v;
	}

	public static RelativeLayout getInfoLayout(PersonDetailPageActivity a) {
		return a.infoLayout;
	}

	public static void setInfoLayout(PersonDetailPageActivity a, RelativeLayout v) {
		a.infoLayout = v;
	}

	public static ImageView getAvatarView(PersonDetailPageActivity a) {
		return a.avatarView;
	}

	public static void setAvatarView(PersonDetailPageActivity a, ImageView v) {
		a.avatarView = v;
	}

	public static TextView getFollowButton(PersonDetailPageActivity a) {
		return a.followButton;
	}

	public static void setFollowButton(PersonDetailPageActivity a, TextView v) {
		a.followButton = v;
	}

	public static TextView getMessageButton(PersonDetailPageActivity a) {
		return a.messageButton;
	}

	public static void setMessageButton(PersonDetailPageActivity a, TextView v) {
		a.messageButton = v;
	}

	public static TextView getNameView(PersonDetailPageActivity a) {
		return a.nameView;
	}

	public static void setNameView(PersonDetailPageActivity a, TextView v) {
		a.nameView = v;
	}

	public static ImageView getSexView(PersonDetailPageActivity a) {
		return a.sexView;
	}

	public static void setSexView(PersonDetailPageActivity a, ImageView v) {
		a.sexView = v;
	}

	public static TextView getLocationView(PersonDetailPageActivity a) {
		return a.locationView;
	}

	public static void setLocationView(PersonDetailPageActivity a, TextView v) {
		a.locationView = v;
	}

	public static TextView getDescriptionView(PersonDetailPageActivity a) {
		return a.descriptionView;
	}

	public static void setDescriptionView(PersonDetailPageActivity a, TextView v) {
		a.descriptionView = v;
	}

	public static RelativeLayout getFriendLayout(PersonDetailPageActivity a) {
		return a.friendLayout;
	}

	public static void setFriendLayout(PersonDetailPageActivity a, RelativeLayout v) {
		a.friendLayout = v;
	}

	public static TextView getFriendNumView(PersonDetailPageActivity a) {
		return a.friendNumView;
	}

	public static void setFriendNumView(PersonDetailPageActivity a, TextView v) {
		a.friendNumView = v;
	}

	public static TextView getFriendTextView(PersonDetailPageActivity a) {
		return a.friendTextView;
	}

	public static void setFriendTextView(PersonDetailPageActivity a, TextView v) {
		a.friendTextView = v;
	}

	public static RelativeLayout getWeiboLayout(PersonDetailPageActivity a) {
		return a.weiboLayout;
	}

	public static void setWeiboLayout(PersonDetailPageActivity a, RelativeLayout v) {
		a.weiboLayout = v;
	}

	public static TextView getWeiboNumView(PersonDetailPageActivity a) {
		return a.weiboNumView;
	}

	public static void setWeiboNumView(PersonDetailPageActivity a, TextView v) {
		a.weiboNumView = v;
	}

	public static TextView getWeiboTextView(PersonDetailPageActivity a) {
		return a.weiboTextView;
	}

	public static void setWeiboTextView(PersonDetailPageActivity a, TextView v) {
		a.weiboTextView = v;
	}

	public static RelativeLayout getFollowLayout(PersonDetailPageActivity a) {
		return a.followLayout;
	}

	public static void setFollowLayout(PersonDetailPageActivity a, RelativeLayout v) {
		a.followLayout = v;
	}

	public static TextView getFollowNumView(PersonDetailPageActivity a) {
		return a.followNumView;
	}

	public static void setFollowNumView(PersonDetailPageActivity a, TextView v) {
		a.followNumView = v;
	}

	public static TextView getFollowTextView(PersonDetailPageActivity a) {
		return a.followTextView;
	}

	public static void setFollowTextView(PersonDetailPageActivity a, TextView v) {
		a.followTextView = v;
	}

	public static MyListView getPersonList(PersonDetailPageActivity a) {
		return a.personList;
	}

	public static void setPersonList(PersonDetailPageActivity a, MyListView v) {
		a.personList = v;
	}

	public static Button getWeiboButton(PersonDetailPageActivity a) {
		return a.weiboButton;
	}

	public static void setWeiboButton(PersonDetailPageActivity a, Button v) {
		a.weiboButton = v;
	}
}
