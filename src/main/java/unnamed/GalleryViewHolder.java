package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one shop gallery cell (listitemgallery_shop).
 */
final class GalleryViewHolder {
	ImageView image;
	TextView title;
	TextView promotionPrice;
	TextView originalPrice;

	GalleryViewHolder(GalleryListAdapter adapter, byte unused) {
	}
}
