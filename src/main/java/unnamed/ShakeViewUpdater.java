/*
 * Fills the result panel with the entry that ShakeDataLoader stored, running when posted through
 * the activity's Handler. The shake type picks the panel: shop fields for 11, weibo fields for 12,
 * person fields for 18 and an album picture for 19, and each panel gets its own click listener.
 * Once an entry exists, the result view is shown and the loading flag is cleared whatever the
 * type.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CShakeActivity;
import com.valvavex.tshirt.client1572283.R;

public final class ShakeViewUpdater implements Runnable {
	final CShakeActivity activity;

	public ShakeViewUpdater(CShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// A null entry skips everything, including clearing the loading flag, so loading stays
		// true.
		if (CShakeActivity.getEntry(activity) != null) {
			switch (CShakeActivity.getShakeType(activity)) {
			case 11:
				// The goods image is requested with width and height both set to the image size
				// chosen in ShakeLayout, 230 dp for type 11.
				activity.imageDownload.loadImage(
						activity,
						AppHelper
								.buildResizedImageUrl(activity,
										CShakeActivity.getEntry(activity).detail.shop.picture,
										CShakeActivity.getImageSize(activity), CShakeActivity.getImageSize(activity)),
						CShakeActivity.getGoodsImage(activity), activity.graybmp, 0, 0, null, 0);
				CShakeActivity.getGoodsName(activity)
						.setText(CShakeActivity.getEntry(activity).detail.shop.name);
				CShakeActivity.getGoodsPrice(activity)
						.setText(activity.getString(R.string.yuan)
								+ CShakeActivity.getEntry(activity).detail.shop.promotionPrice);
				CShakeActivity.getGoodsInfo(activity)
						.setOnClickListener(new ShakeGoodsClickListener(
								this));
				break;
			case 12:
				// The weibo avatar uses a fixed 32 dp instead of the activity's image size, so
				// both request dimensions are px.
				int px = DensityUtil.dipToPx(this.activity, 32.0F);
				activity.imageDownload.loadImage(
						activity,
						AppHelper.buildResizedImageUrl(activity,
								CShakeActivity.getEntry(activity).detail.weibo.avatarUrl, px,
								px),
						CShakeActivity.getWeiboAvatar(activity), activity.graybmp32, 0, 0, null, 0);
				CShakeActivity.getWeiboName(activity)
						.setText(CShakeActivity.getEntry(activity).detail.weibo.name
								+ ":");
				CShakeActivity.getWeiboText(activity)
						.setText(CShakeActivity.getEntry(activity).detail.weibo.content);
				// An empty sourceId hides the picture view; otherwise it is shown and loaded at
				// the 96 dp size set for type 12.
				if (!CShakeActivity.getEntry(activity).detail.weibo.sourceId
						.equals("")) {
					CShakeActivity.getWeiboPic(activity).setVisibility(View.VISIBLE);
					activity.imageDownload.loadImage(activity, AppHelper
							.buildResizedImageUrl(activity,
									CShakeActivity.getEntry(activity).detail.weibo.sourceId,
									CShakeActivity.getImageSize(activity),
									CShakeActivity.getImageSize(activity)),
							CShakeActivity.getWeiboPic(activity), activity.graybmp, 0, 0, null,
							0);
				} else {
					CShakeActivity.getWeiboPic(activity).setVisibility(View.GONE);
				}
				CShakeActivity.getWeiboInfo(activity)
						.setOnClickListener(new ShakeWeiboInfoClickListener(
								this));
				break;
			case 18:
				// Type 18 uses the activity's current image size, which ShakeLayout does not set
				// for this type.
				activity.imageDownload.loadImage(
						activity,
						AppHelper
								.buildResizedImageUrl(activity,
										CShakeActivity.getEntry(activity).detail.person.avatarUrl,
										CShakeActivity.getImageSize(activity), CShakeActivity.getImageSize(activity)),
						CShakeActivity.getPersonAvatar(activity), activity.graybmp, 0, 0, null, 0);
				CShakeActivity.getPersonName(activity)
						.setText(CShakeActivity.getEntry(activity).detail.person.name);
				if (CShakeActivity.getEntry(activity).detail.person.male) {
					CShakeActivity.getPersonGender(activity)
							.setImageResource(R.drawable.weibo_user_male);
				} else {
					CShakeActivity.getPersonGender(activity)
							.setImageResource(R.drawable.weibo_user_female);
				}
				CShakeActivity.getPersonLocation(activity)
						.setText(CShakeActivity.getEntry(activity).detail.person.location);
				CShakeActivity.getPersonDescription(activity)
						.setText(CShakeActivity.getEntry(activity).detail.person.description);
				CShakeActivity.getPersonInfo(activity)
						.setOnClickListener(new ShakePersonClickListener(
								this));
				break;
			case 19:
				// The album picture comes from detail.weibo.sourceId at the 215 dp size set for
				// type 19.
				activity.imageDownload.loadImage(
						activity,
						AppHelper
								.buildResizedImageUrl(activity,
										CShakeActivity.getEntry(activity).detail.weibo.sourceId,
										CShakeActivity.getImageSize(activity), CShakeActivity.getImageSize(activity)),
						CShakeActivity.getAlbumPic(activity), activity.graybmp, 0, 0, null, 0);
				CShakeActivity.getAlbumInfo(activity)
						.setOnClickListener(new ShakeAlbumClickListener(
								this));
				break;
			default:
				break;
			}
			// Runs for every type, unknown ones included, once an entry exists.
			CShakeActivity.getResultView(activity).setVisibility(View.VISIBLE);
			CShakeActivity.setLoading(activity, false);
		}
	}
}
