/*
 * Holds the state of a product page: the request, the loaded result, the actions behind its
 * buttons and the views that show them. ShopDetailView builds the views and starts HtmlLoader,
 * which runs off the UI thread and reports back through showProduct or showFailure. Both switch to
 * the UI thread through the activity's handler. The many static accessors let those outside
 * helpers read and set the activity's fields; several return views whose field names differ from
 * the accessor names.
 */
package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.component.MyScrollView;

import java.util.ArrayList;

import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.ActionSheetClickListener;
import unnamed.ContentResult;
import unnamed.DetailPayload;
import unnamed.DetailTextUpdater;
import unnamed.HtmlLoader;
import unnamed.ImageLoader;
import unnamed.ProductDataBinder;
import unnamed.ShopDetailView;

/**
 * The page of a product: its pictures, prices, buy button, a link row, a second button, the shop
 * and related goods. ShopDetailView builds the page and starts HtmlLoader, which fetches it from
 * /content/Show; ProductDataBinder fills the views.
 */
public class CommodityDetailPageActivity extends BaseActivity {
	/** The request; ShopDetailView reads it from the "ActionItem" extra. */
	public ActionItem actionItem;
	public ProgressDialog progressDialog;
	/**
	 * The same runnable instance is started on a fresh thread for each load, from reload and
	 * through getLoadTask.
	 */
	public Runnable loadRunnable = new HtmlLoader(this);
	/**
	 * Created with the activity on the UI thread, so runnables posted from the loader thread run
	 * there.
	 */
	public Handler handler = new Handler();
	/**
	 * Set while a request is in flight; showFailure clears it before it offers a retry.
	 */
	public boolean loading;
	public ContentResult pageData;
	/** The related goods (RelatedGoodsItem). */
	public ArrayList relatedItems;
	public String[] pictureUrls;
	/**
	 * The actions that the buy button, the link row, the second button and the shop row launch are
	 * stored after a load, through their setters.
	 */
	public ActionItem productAction;
	public ActionItem linkAction;
	public ActionItem buttonSectionAction;
	public ActionItem iconAction;
	/** Shown until a picture arrives. */
	public Bitmap graybmp;
	public ImageLoader imageDownload = new ImageLoader();

	public MyScrollView scrollView;
	public ImageView goodsPicture;
	public TextView itemTitle;
	public TextView promotionName;
	public TextView promotionPrice;
	public TextView originalPrice;
	public TextView expressFee;
	public TextView volume;
	public TextView deadline;
	public RelativeLayout buyGoodsLayout;
	public TextView buyGoodsText;
	public RelativeLayout remarkLayout;
	public TextView remarkText;
	public TextView remarkUserName;
	public TextView remarkUserTime;
	public RelativeLayout goodsInfoLayout;
	public TextView goodsInfoText;
	public RelativeLayout ownerShopLayout;
	public ImageView shopLogo;
	public TextView shopName;
	public ImageView shopScore;
	public TextView gotoShopButton;
	public RelativeLayout relateLayout;
	public GridView relateGoodsGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		// The placeholder is made before the page view is built, so it already exists when the
		// first pictures are requested.
		graybmp = grayBitmap(8);

		mainview.removeAllViews();
		mainview.addView(new ShopDetailView(this, this));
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
		// Posted rather than run directly, so the text update runs after onResume has finished.
		handler.post(new DetailTextUpdater(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results under any other request code get only the base class handling.
		if (requestCode == 60234) {
			onActionResult(resultCode);
		}
	}

	@Override
	protected void reload() {
		// The dialog must already have been created by the page view; reload runs only after that.
		progressDialog.show();
		// The network load runs off the UI thread; its result comes back through showProduct or
		// showFailure.
		new Thread(loadRunnable).start();
	}

	/** Before leaving the page for another screen: the menu bar closes. */
	public static void prepareNavigation(CommodityDetailPageActivity a) {
		a.hideMenuBar();
	}

	/**
	 * A page the server refused: offers its actions, a retry unless noRetry, and cancel. Runs on
	 * the UI thread.
	 */
	public static void showFailure(CommodityDetailPageActivity a, ActionData data) {
		// Clearing the flag before the dialog lets a retry chosen from it start a new load.
		a.loading = false;
		a.progressDialog.dismiss();
		// The items are the server's actions, then a retry unless noRetry is set, then the cancel
		// label given here.
		CharSequence[] items = actionDialogItems(a, data, R.string.cancel);
		new AlertDialog.Builder(a).setIcon(R.drawable.icon32x32).setTitle(data.message)
				.setItems(items, new ActionSheetClickListener(a, data, items)).show();
	}

	/** The loaded product; called from the loader thread, the views are filled on the UI thread. */
	public static void showProduct(CommodityDetailPageActivity a, DetailPayload payload) {
		// The binder touches views, so it is posted to the UI thread instead of run on the loader
		// thread.
		a.handler.post(new ProductDataBinder(a, payload, a));
	}

	public static ContentResult getPageData(CommodityDetailPageActivity a) {
		return a.pageData;
	}

	public static void setPageData(CommodityDetailPageActivity a, ContentResult pageData) {
		a.pageData = pageData;
	}

	public static ActionItem getRequest(CommodityDetailPageActivity a) {
		return a.actionItem;
	}

	public static boolean isLoading(CommodityDetailPageActivity a) {
		return a.loading;
	}

	public static void setLoading(CommodityDetailPageActivity a, boolean loading) {
		a.loading = loading;
	}

	public static Handler getHandler(CommodityDetailPageActivity a) {
		return a.handler;
	}

	public static ProgressDialog getProgressDialog(CommodityDetailPageActivity a) {
		return a.progressDialog;
	}

	public static Runnable getLoadTask(CommodityDetailPageActivity a) {
		return a.loadRunnable;
	}

	/**
	 * Returns the innerMode flag that BaseActivity holds.
	 */
	public static boolean isInActivityGroup(CommodityDetailPageActivity a) {
		return a.innerMode;
	}

	public static String[] getPictureUrls(CommodityDetailPageActivity a) {
		return a.pictureUrls;
	}

	public static void setPictureUrls(CommodityDetailPageActivity a, String[] pictureUrls) {
		a.pictureUrls = pictureUrls;
	}

	public static ActionItem getProductAction(CommodityDetailPageActivity a) {
		return a.productAction;
	}

	public static void setProductAction(CommodityDetailPageActivity a, ActionItem action) {
		a.productAction = action;
	}

	public static ActionItem getLinkAction(CommodityDetailPageActivity a) {
		return a.linkAction;
	}

	public static void setLinkAction(CommodityDetailPageActivity a, ActionItem action) {
		a.linkAction = action;
	}

	public static ActionItem getButtonSectionAction(CommodityDetailPageActivity a) {
		return a.buttonSectionAction;
	}

	public static void setButtonSectionAction(CommodityDetailPageActivity a, ActionItem action) {
		a.buttonSectionAction = action;
	}

	public static ActionItem getIconAction(CommodityDetailPageActivity a) {
		return a.iconAction;
	}

	public static void setIconAction(CommodityDetailPageActivity a, ActionItem action) {
		a.iconAction = action;
	}

	public static ImageView getProductImage(CommodityDetailPageActivity a) {
		return a.goodsPicture;
	}

	public static TextView getNameText(CommodityDetailPageActivity a) {
		return a.itemTitle;
	}

	public static TextView getPriceText(CommodityDetailPageActivity a) {
		return a.promotionPrice;
	}

	/**
	 * The line describing the price is the promotionName view.
	 */
	public static TextView getPriceDescText(CommodityDetailPageActivity a) {
		return a.promotionName;
	}

	public static TextView getOriginalPriceText(CommodityDetailPageActivity a) {
		return a.originalPrice;
	}

	/**
	 * The three information lines are, in order, the expressFee, volume and deadline views.
	 */
	public static TextView getFirstInfoText(CommodityDetailPageActivity a) {
		return a.expressFee;
	}

	public static TextView getSecondInfoText(CommodityDetailPageActivity a) {
		return a.volume;
	}

	public static TextView getThirdInfoText(CommodityDetailPageActivity a) {
		return a.deadline;
	}

	public static RelativeLayout getProductButton(CommodityDetailPageActivity a) {
		return a.buyGoodsLayout;
	}

	public static TextView getProductButtonLabel(CommodityDetailPageActivity a) {
		return a.buyGoodsText;
	}

	public static RelativeLayout getLinkLayout(CommodityDetailPageActivity a) {
		return a.remarkLayout;
	}

	/**
	 * In the link row, the title is remarkText, the main text is remarkUserName and the sub text
	 * is remarkUserTime.
	 */
	public static TextView getLinkTitle(CommodityDetailPageActivity a) {
		return a.remarkText;
	}

	public static TextView getLinkText(CommodityDetailPageActivity a) {
		return a.remarkUserName;
	}

	public static TextView getLinkSubText(CommodityDetailPageActivity a) {
		return a.remarkUserTime;
	}

	/**
	 * The second button is the goodsInfoLayout row, and goodsInfoText is its label.
	 */
	public static RelativeLayout getSectionButton(CommodityDetailPageActivity a) {
		return a.goodsInfoLayout;
	}

	public static TextView getSectionButtonLabel(CommodityDetailPageActivity a) {
		return a.goodsInfoText;
	}

	/**
	 * The icon row is the shop row: its image is shopLogo and its title is shopName.
	 */
	public static RelativeLayout getIconLayout(CommodityDetailPageActivity a) {
		return a.ownerShopLayout;
	}

	public static ImageView getIconImage(CommodityDetailPageActivity a) {
		return a.shopLogo;
	}

	public static TextView getIconTitle(CommodityDetailPageActivity a) {
		return a.shopName;
	}

	/**
	 * The icon view is shopScore and the click area is gotoShopButton, not the whole row.
	 */
	public static ImageView getIconView(CommodityDetailPageActivity a) {
		return a.shopScore;
	}

	public static TextView getIconClickArea(CommodityDetailPageActivity a) {
		return a.gotoShopButton;
	}

	/**
	 * The related goods layout; the grid below it shows relatedItems.
	 */
	public static RelativeLayout getRelatedLayout(CommodityDetailPageActivity a) {
		return a.relateLayout;
	}

	public static GridView getRelatedList(CommodityDetailPageActivity a) {
		return a.relateGoodsGrid;
	}
}
