/*
 * Keeps a post page's state, its two paged tab lists and its views in public fields, which helper
 * classes read and set through the static accessors below. onCreate reads the placeholder bitmap
 * and the request before it adds WeiboDetailView. reload runs loadRunnable on a new thread for the
 * whole page, and loadMoreRunnable is the separate task for further tab pages. Results come back
 * through showDetail, which posts DetailBindTask to the UI thread through handler, or through
 * showActionDialog for a refused page. showContent turns a post's list of text pieces into one
 * styled text in which link pieces can be tapped.
 */
package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.component.MyListView;
import com.valvavex.tshirt.client1572283.component.MyScrollView;

import java.util.ArrayList;

import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.ActionListResult;
import unnamed.ContentResult;
import unnamed.DetailBindTask;
import unnamed.DetailData;
import unnamed.HtmlLoadTask;
import unnamed.ImageLoader;
import unnamed.WeiboDetailItemDialogListener;
import unnamed.LinkClickSpan;
import unnamed.MicroblogContent;
import unnamed.TabLoadTask;
import unnamed.WeiboCommentAdapter;
import unnamed.WeiboDetailView;

/**
 * The page of a post: author, text, picture or the post it forwards, and below it two tabs, the
 * comments (tab 1) and the forwards (tab 2), each loaded page by page. WeiboDetailView builds the
 * page and starts HtmlLoadTask; DetailBindTask fills it; TabLoadTask fetches further pages.
 */
public class WeiboDetailPageActivity extends BaseActivity {
	/** The request, from the "ActionItem" extra. */
	public ActionItem request;
	/**
	 * The last page result, stored and read through setPageData and getPageData; null until first
	 * set.
	 */
	public ContentResult pageData;
	/**
	 * In this class only showActionDialog, which sets it to false, and setLoading ever write this
	 * flag.
	 */
	public boolean loading;
	/**
	 * Created on the main thread as the activity is constructed, so whatever is posted here runs
	 * on the UI thread.
	 */
	public Handler handler = new Handler();
	/**
	 * Null until setProgressDialog is called; reload and showActionDialog use it directly.
	 */
	public ProgressDialog progressDialog;
	/**
	 * Loads the whole page; reload wraps this one instance in a new Thread each time.
	 */
	public Runnable loadRunnable = new HtmlLoadTask(this);
	/**
	 * A separate Runnable for fetching further tab pages, reached through getLoadMoreTask.
	 */
	public Runnable loadMoreRunnable = new TabLoadTask(this);
	/** 1 comments, 2 forwards. */
	public byte currentTab = 1;
	/**
	 * One adapter per tab; both stay null until set through setCommentAdapter and
	 * setForwardAdapter.
	 */
	public WeiboCommentAdapter commentAdapter;
	public WeiboCommentAdapter forwardAdapter;
	/** The next page of each tab to fetch; page 1 comes with the post. */
	public int commentPage = 2;
	public int forwardPage = 2;
	/** The request of the list's further pages. */
	public ActionItem nextPage;
	/**
	 * The result of the last tab fetch, stored through setTabResult; null until then.
	 */
	public ActionListResult tabResult;
	/** Shown until a picture arrives. */
	public Bitmap graybmp;
	public ImageLoader imageDownload = new ImageLoader();

	/**
	 * The page's views, all null until assigned through the static setters below.
	 */
	public MyScrollView scrollView;
	public ImageView avatarView;
	public TextView authorView;
	public RelativeLayout firstButton;
	public RelativeLayout secondButton;
	public TextView contentView;
	public ImageView imageView;
	/**
	 * Holds the views of the forwarded post shown inside this one.
	 */
	public RelativeLayout retweetLayout;
	public TextView retweetAuthorView;
	public TextView retweetContentView;
	public ImageView retweetImageView;
	public TextView retweetCommentView;
	public TextView retweetForwardView;
	public TextView timeView;
	public TextView forwardTab;
	public TextView commentTab;
	public MyListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tells the application that this screen was created; onPause and onResume report the
		// matching lifecycle steps.
		MyApplication.instance.onScreenCreate(this);
		graybmp = grayBitmap(8);

		// Null if the intent has no "ActionItem" extra.
		request = (ActionItem) getIntent().getSerializableExtra("ActionItem");

		// Clears mainview so the post layout is its only child; the activity is passed as both
		// Context and owner.
		mainview.removeAllViews();
		mainview.addView(new WeiboDetailView(this, this));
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
		// Only request code 60234 is passed on to onActionResult.
		if (requestCode == 60234) {
			onActionResult(resultCode);
		}
	}

	@Override
	protected void reload() {
		// The dialog is shown before the thread starts; a Thread can be started only once, so
		// every reload creates a new one.
		progressDialog.show();
		new Thread(loadRunnable).start();
	}

	/** The loaded post; called from the loader thread, the views are filled on the UI thread. */
	public static void showDetail(WeiboDetailPageActivity a, android.app.Activity ctx, DetailData d) {
		// Runs the binder on the main thread through handler, so the loader thread never touches
		// the views.
		a.handler.post(new DetailBindTask(a, d, ctx));
	}

	/**
	 * A page the server refused: offers its actions, a retry unless noRetry, and cancel. Runs on
	 * the UI thread.
	 */
	public static void showActionDialog(WeiboDetailPageActivity a, ActionData data) {
		// Resets the flag and the spinner before the alert appears; the listener gets the same
		// items array, so it sees the labels in the order shown.
		a.loading = false;
		a.progressDialog.dismiss();
		CharSequence[] items = actionDialogItems(a, data, R.string.cancel);
		new AlertDialog.Builder(a).setIcon(R.drawable.icon32x32).setTitle(data.message)
				.setItems(items, new WeiboDetailItemDialogListener(a, data, items)).show();
	}

	/** Writes a post's text pieces (MicroblogContent) into tv; link pieces run their action. */
	public static void showContent(WeiboDetailPageActivity a, ArrayList content, TextView tv) {
		// Every piece is appended in list order; an empty list leaves tv with empty text.
		SpannableStringBuilder text = new SpannableStringBuilder();
		for (int i = 0; i < content.size(); i++) {
			// Each element must be a MicroblogContent, or the cast throws.
			MicroblogContent piece = (MicroblogContent) content.get(i);
			// The length is recorded before the append, so the span covers exactly this piece: for
			// pieces "see " (type 0) and "this" (type 1), the text becomes "see this" and the span
			// runs from 4 to 8.
			int start = text.length();
			text.append(piece.text);
			// Only type 1 pieces that carry an action become links; every other piece stays plain
			// text.
			if (piece.type == 1 && piece.action != null) {
				// EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the link.
				text.setSpan(new LinkClickSpan(a, piece.action), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		tv.setText(text);
		// Without LinkMovementMethod the TextView would not pass taps on to the link spans.
		tv.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Each static accessor only returns or assigns its field, with no checks and no copying.
	 */
	public static ActionItem getRequest(WeiboDetailPageActivity a) {
		return a.request;
	}

	public static ContentResult getPageData(WeiboDetailPageActivity a) {
		return a.pageData;
	}

	public static void setPageData(WeiboDetailPageActivity a, ContentResult pageData) {
		a.pageData = pageData;
	}

	public static boolean isLoading(WeiboDetailPageActivity a) {
		return a.loading;
	}

	public static void setLoading(WeiboDetailPageActivity a, boolean loading) {
		a.loading = loading;
	}

	public static Handler getHandler(WeiboDetailPageActivity a) {
		return a.handler;
	}

	public static ProgressDialog getProgressDialog(WeiboDetailPageActivity a) {
		return a.progressDialog;
	}

	public static void setProgressDialog(WeiboDetailPageActivity a, ProgressDialog dialog) {
		a.progressDialog = dialog;
	}

	public static Runnable getLoader(WeiboDetailPageActivity a) {
		return a.loadRunnable;
	}

	public static Runnable getLoadMoreTask(WeiboDetailPageActivity a) {
		return a.loadMoreRunnable;
	}

	public static byte getCurrentTab(WeiboDetailPageActivity a) {
		return a.currentTab;
	}

	/**
	 * Any byte is accepted; the field is meant to hold only 1 for comments or 2 for forwards.
	 */
	public static void setCurrentTab(WeiboDetailPageActivity a, byte tab) {
		a.currentTab = tab;
	}

	public static WeiboCommentAdapter getCommentAdapter(WeiboDetailPageActivity a) {
		return a.commentAdapter;
	}

	public static void setCommentAdapter(WeiboDetailPageActivity a, WeiboCommentAdapter adapter) {
		a.commentAdapter = adapter;
	}

	public static WeiboCommentAdapter getForwardAdapter(WeiboDetailPageActivity a) {
		return a.forwardAdapter;
	}

	public static void setForwardAdapter(WeiboDetailPageActivity a, WeiboCommentAdapter adapter) {
		a.forwardAdapter = adapter;
	}

	/**
	 * This is the next page to fetch, not the one last shown; both page counters start at 2.
	 */
	public static int getCommentPage(WeiboDetailPageActivity a) {
		return a.commentPage;
	}

	public static void setCommentPage(WeiboDetailPageActivity a, int page) {
		a.commentPage = page;
	}

	public static int getForwardPage(WeiboDetailPageActivity a) {
		return a.forwardPage;
	}

	public static void setForwardPage(WeiboDetailPageActivity a, int page) {
		a.forwardPage = page;
	}

	public static ActionItem getNextPage(WeiboDetailPageActivity a) {
		return a.nextPage;
	}

	public static void setNextPage(WeiboDetailPageActivity a, ActionItem nextPage) {
		a.nextPage = nextPage;
	}

	public static ActionListResult getTabResult(WeiboDetailPageActivity a) {
		return a.tabResult;
	}

	public static void setTabResult(WeiboDetailPageActivity a, ActionListResult result) {
		a.tabResult = result;
	}

	/**
	 * There is no getter; scrollView is read only through the field.
	 */
	public static void setScrollView(WeiboDetailPageActivity a, MyScrollView v) {
		a.scrollView = v;
	}

	public static ImageView getAvatarView(WeiboDetailPageActivity a) {
		return a.avatarView;
	}

	public static void setAvatarView(WeiboDetailPageActivity a, ImageView v) {
		a.avatarView = v;
	}

	public static TextView getAuthorView(WeiboDetailPageActivity a) {
		return a.authorView;
	}

	public static void setAuthorView(WeiboDetailPageActivity a, TextView v) {
		a.authorView = v;
	}

	public static RelativeLayout getFirstButton(WeiboDetailPageActivity a) {
		return a.firstButton;
	}

	public static void setFirstButton(WeiboDetailPageActivity a, RelativeLayout v) {
		a.firstButton = v;
	}

	public static RelativeLayout getSecondButton(WeiboDetailPageActivity a) {
		return a.secondButton;
	}

	public static void setSecondButton(WeiboDetailPageActivity a, RelativeLayout v) {
		a.secondButton = v;
	}

	public static TextView getContentView(WeiboDetailPageActivity a) {
		return a.contentView;
	}

	/**
	 * This static overload has a different signature from Activity.setContentView, so it only
	 * assigns the field and leaves the activity's layout unchanged.
	 */
	public static void setContentView(WeiboDetailPageActivity a, TextView v) {
		a.contentView = v;
	}

	public static ImageView getImageView(WeiboDetailPageActivity a) {
		return a.imageView;
	}

	public static void setImageView(WeiboDetailPageActivity a, ImageView v) {
		a.imageView = v;
	}

	public static RelativeLayout getRetweetLayout(WeiboDetailPageActivity a) {
		return a.retweetLayout;
	}

	public static void setRetweetLayout(WeiboDetailPageActivity a, RelativeLayout v) {
		a.retweetLayout = v;
	}

	public static TextView getRetweetAuthorView(WeiboDetailPageActivity a) {
		return a.retweetAuthorView;
	}

	public static void setRetweetAuthorView(WeiboDetailPageActivity a, TextView v) {
		a.retweetAuthorView = v;
	}

	public static TextView getRetweetContentView(WeiboDetailPageActivity a) {
		return a.retweetContentView;
	}

	public static void setRetweetContentView(WeiboDetailPageActivity a, TextView v) {
		a.retweetContentView = v;
	}

	public static ImageView getRetweetImageView(WeiboDetailPageActivity a) {
		return a.retweetImageView;
	}

	public static void setRetweetImageView(WeiboDetailPageActivity a, ImageView v) {
		a.retweetImageView = v;
	}

	public static TextView getRetweetCommentView(WeiboDetailPageActivity a) {
		return a.retweetCommentView;
	}

	public static void setRetweetCommentView(WeiboDetailPageActivity a, TextView v) {
		a.retweetCommentView = v;
	}

	public static TextView getRetweetForwardView(WeiboDetailPageActivity a) {
		return a.retweetForwardView;
	}

	public static void setRetweetForwardView(WeiboDetailPageActivity a, TextView v) {
		a.retweetForwardView = v;
	}

	public static TextView getTimeView(WeiboDetailPageActivity a) {
		return a.timeView;
	}

	public static void setTimeView(WeiboDetailPageActivity a, TextView v) {
		a.timeView = v;
	}

	public static TextView getForwardTab(WeiboDetailPageActivity a) {
		return a.forwardTab;
	}

	public static void setForwardTab(WeiboDetailPageActivity a, TextView v) {
		a.forwardTab = v;
	}

	public static TextView getCommentTab(WeiboDetailPageActivity a) {
		return a.commentTab;
	}

	public static void setCommentTab(WeiboDetailPageActivity a, TextView v) {
		a.commentTab = v;
	}

	public static MyListView getListView(WeiboDetailPageActivity a) {
		return a.listView;
	}

	public static void setListView(WeiboDetailPageActivity a, MyListView v) {
		a.listView = v;
	}
}
