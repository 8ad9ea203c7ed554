/*
 * Fills the commodity detail page from a DetailPayload. It first stores the picture URLs, the four
 * section actions and the related items on the activity, then sets each view's text, visibility,
 * images and click listeners. The click listeners created here read those stored actions back from
 * the activity when tapped, together with this binder's context. Images are sized from the views'
 * current widths, which Android reports as 0 before layout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;
import com.valvavex.tshirt.client1572283.R;

public final class ProductDataBinder implements Runnable {

    final CommodityDetailPageActivity activity;
	/**
	 * This is the payload to bind; when it is null, run does nothing.
	 */
	private DetailPayload data;
	/**
	 * Activity used for pixel conversion and image loading, and passed on to ActionLauncher by the
	 * click listeners; it is held apart from the detail activity.
	 */
	final Activity context;

	public ProductDataBinder(CommodityDetailPageActivity activity, DetailPayload data, Activity context) {
		this.activity = activity;
		this.data = data;
		this.context = context;
	}

	public final void run() {
		if (data == null) {
			return;
		}
		// Actions are stored before any view work, because the listeners set below read them from
		// the activity rather than from data.
		CommodityDetailPageActivity.setPictureUrls(activity, data.product.pictureUrls);
		CommodityDetailPageActivity.setLinkAction(activity, data.linkSection.action);
		CommodityDetailPageActivity.setProductAction(activity, data.product.buttonAction);

		CommodityDetailPageActivity.setButtonSectionAction(activity, data.buttonSection.action);
		CommodityDetailPageActivity.setIconAction(activity, data.iconSection.action);
		// Stored on the activity before the related-goods adapter is built from that activity
		// further down.
		activity.relatedItems = data.relatedItems;


		if (data.product != null) {
			// Only the first picture URL is loaded, into a square whose side is the image view's
			// width converted by dipToPx, with graybmp as the placeholder. Tapping the image opens
			// the album with the full URL list.
			if (!CommodityDetailPageActivity.getPictureUrls(activity)[0].equals("")) {
				int imageSize = DensityUtil.dipToPx(context, (float) CommodityDetailPageActivity.getProductImage(activity).getWidth());
				activity.imageDownload.loadImage(context, AppHelper.buildResizedImageUrl(context, CommodityDetailPageActivity.getPictureUrls(activity)[0], imageSize,
								imageSize), CommodityDetailPageActivity.getProductImage(activity), activity.graybmp, 0, 0, null, 0);
				CommodityDetailPageActivity.getProductImage(activity).setOnClickListener(new AlbumClickListener(this));

			}
			// An empty name, price or price description leaves whatever the view already shows,
			// whereas an empty original price or info line hides that view.
			if (!data.product.name.equals(""))
				CommodityDetailPageActivity.getNameText(activity).setText(data.product.name);

			if (!data.product.price.equals(""))
				CommodityDetailPageActivity.getPriceText(activity).setText(data.product.price);
			if (!data.product.priceDesc.equals(""))
				CommodityDetailPageActivity.getPriceDescText(activity).setText(data.product.priceDesc);
			// The original price is shown struck through.
			if (!data.product.originalPrice.equals("")) {
				CommodityDetailPageActivity.getOriginalPriceText(activity).setVisibility(View.VISIBLE);
				CommodityDetailPageActivity.getOriginalPriceText(activity).setText(data.product.originalPrice);
				CommodityDetailPageActivity.getOriginalPriceText(activity).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			}
			else {
				CommodityDetailPageActivity.getOriginalPriceText(activity).setVisibility(View.GONE);
			}

			if (!data.product.firstInfo.equals("")) {
				CommodityDetailPageActivity.getFirstInfoText(activity).setVisibility(View.VISIBLE);
				CommodityDetailPageActivity.getFirstInfoText(activity).setText(data.product.firstInfo);
			}
			else {
				CommodityDetailPageActivity.getFirstInfoText(activity).setVisibility(View.GONE);
			}
			if (!data.product.secondInfo.equals("")) {
				CommodityDetailPageActivity.getSecondInfoText(activity).setVisibility(View.VISIBLE);
				CommodityDetailPageActivity.getSecondInfoText(activity).setText(data.product.secondInfo);
			}
			else {
				CommodityDetailPageActivity.getSecondInfoText(activity).setVisibility(View.GONE);
			}
			if (!data.product.thirdInfo.equals("")) {
				CommodityDetailPageActivity.getThirdInfoText(activity).setVisibility(View.VISIBLE);
				CommodityDetailPageActivity.getThirdInfoText(activity).setText(data.product.thirdInfo);
			}
			else {
				CommodityDetailPageActivity.getThirdInfoText(activity).setVisibility(View.GONE);
			}

			// The product button is shown only when the payload has a button, an action was stored
			// and the button is marked visible; otherwise it is hidden.
			if (data.product.button != null && CommodityDetailPageActivity.getProductAction(activity) != null) {
				if (data.product.button.visible) {

					CommodityDetailPageActivity.getProductButton(activity).setVisibility(View.VISIBLE);
					CommodityDetailPageActivity.getProductButton(activity).setClickable(true);
					CommodityDetailPageActivity.getProductButtonLabel(activity).setText(data.product.button.label);
					// A disabled button gets the disabled background and no listener from this
					// run.
					if (data.product.button.disabled) {
						CommodityDetailPageActivity.getProductButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_disable));
					}

					else {// 可用
						// 判断按钮类型
						switch (data.product.button.type) {
						// Type 0 uses the disabled look but still gets the listener, type 1 uses
						// the buy background and type 2 the info one. Any other type keeps the
						// current background and still becomes tappable.
						case 0:
							CommodityDetailPageActivity.getProductButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_disable));
							break;
						case 1:
							CommodityDetailPageActivity.getProductButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_buy));
							break;
						case 2:
							CommodityDetailPageActivity.getProductButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_info));
							break;
						}
						CommodityDetailPageActivity.getProductButton(activity).setOnClickListener(new FirstButtonListener(this));
					}
				}
				else
					CommodityDetailPageActivity.getProductButton(activity).setVisibility(View.GONE);
			}
			else
				CommodityDetailPageActivity.getProductButton(activity).setVisibility(View.GONE);

			// The link section is shown only when its title is non-empty. Empty text or subtext
			// keeps its old value, and the layout gets a listener only when a link action was
			// stored.
			if (data.linkSection.title.equals(""))
				CommodityDetailPageActivity.getLinkLayout(activity).setVisibility(View.GONE);
			else {
				CommodityDetailPageActivity.getLinkLayout(activity).setVisibility(View.VISIBLE);
				if (!data.linkSection.title.equals("")) {
					CommodityDetailPageActivity.getLinkTitle(activity).setText(data.linkSection.title);
				}
				if (!data.linkSection.text.equals("")) {
					CommodityDetailPageActivity.getLinkText(activity).setText(data.linkSection.text);
				}
				if (!data.linkSection.subText.equals("")) {
					CommodityDetailPageActivity.getLinkSubText(activity).setText(data.linkSection.subText);
				}
				if (CommodityDetailPageActivity.getLinkAction(activity) != null) {
					CommodityDetailPageActivity.getLinkLayout(activity).setOnClickListener(new ProductLinkClickListener(this));
				}
			}

			// The button section follows the same rules as the product button, using the
			// button-section action and ProductSectionClickListener.
			if (data.buttonSection.button != null && CommodityDetailPageActivity.getButtonSectionAction(activity) != null) {
				if (data.buttonSection.button.visible) {
					CommodityDetailPageActivity.getSectionButton(activity).setVisibility(View.VISIBLE);
					CommodityDetailPageActivity.getSectionButton(activity).setClickable(true);
					CommodityDetailPageActivity.getSectionButtonLabel(activity).setText(data.buttonSection.button.label);
					if (data.buttonSection.button.disabled) {
						CommodityDetailPageActivity.getSectionButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_disable));
					}
					else {// 可用
						// 判断按钮类型
						switch (data.buttonSection.button.type) {
						case 0:
							CommodityDetailPageActivity.getSectionButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_disable));
							break;
						case 1:
							CommodityDetailPageActivity.getSectionButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_buy));
							break;
						case 2:
							CommodityDetailPageActivity.getSectionButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_info));
							break;
						}
						CommodityDetailPageActivity.getSectionButton(activity).setOnClickListener(new ProductSectionClickListener(this));
					}
				}
				else
					CommodityDetailPageActivity.getSectionButton(activity).setVisibility(View.GONE);
			}
			else
				CommodityDetailPageActivity.getSectionButton(activity).setVisibility(View.GONE);

			// The icon section is shown only when its title is non-empty. Up to two images load:
			// imageUrl into the icon image as a square sized from that view's width, and icon into
			// the icon view.
			if (data.iconSection.title.equals(""))
				CommodityDetailPageActivity.getIconLayout(activity).setVisibility(View.GONE);
			else {
				CommodityDetailPageActivity.getIconLayout(activity).setVisibility(View.VISIBLE);
				if (!data.iconSection.imageUrl.equals("")) {
					int imageSize = DensityUtil.dipToPx(context, (float) CommodityDetailPageActivity.getIconImage(activity).getWidth());
					activity.imageDownload.loadImage(context, AppHelper.buildResizedImageUrl(context, data.iconSection.imageUrl, imageSize, imageSize), CommodityDetailPageActivity.getIconImage(activity), activity.graybmp, 0, 0, null, 0);

				}
				if (!data.iconSection.title.equals(""))
					CommodityDetailPageActivity.getIconTitle(activity).setText(data.iconSection.title);
				if (!data.iconSection.icon.equals("")) {

					// a built-in drawable is used when one matches the name, otherwise the icon is downloaded
					int resId = DensityUtil.getDrawableId(activity, data.iconSection.icon);
					// A result of 0 means no bundled drawable matched, so the icon string is
					// downloaded as given, at the icon view's current width and height.
					if (resId == 0)
						activity.imageDownload.loadImage(context, data.iconSection.icon, CommodityDetailPageActivity.getIconView(activity), activity.graybmp, CommodityDetailPageActivity
								.getIconView(activity).getWidth(), CommodityDetailPageActivity.getIconView(activity).getHeight(), "png", 1);
					else
						CommodityDetailPageActivity.getIconView(activity).setImageResource(resId);
				}

				// The tap area gets a listener only when an icon action was stored.
				if (CommodityDetailPageActivity.getIconAction(activity) != null)
					CommodityDetailPageActivity.getIconClickArea(activity).setOnClickListener(new FourthButtonListener(this));
			}

			// The related list is hidden when it is null or empty, or when the first item has no
			// name.
			if (data.relatedItems == null || data.relatedItems.size() == 0 || ((RelatedGoodsItem) data.relatedItems.get(0)).text.equals("")) {
				CommodityDetailPageActivity.getRelatedLayout(activity).setVisibility(View.GONE);
			}
			else {
				CommodityDetailPageActivity.getRelatedLayout(activity).setVisibility(View.VISIBLE);
				// The adapter is built from the activity alone, after relatedItems was stored on
				// it above.
				ShopGoodsAdapter adapter = new ShopGoodsAdapter(activity, activity);
				CommodityDetailPageActivity.getRelatedList(activity).setAdapter(adapter);
			}

		}

	}

}
