package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one shop row, and the colour of its status badge.
 */
final class ShopItemHolder {
	ImageView icon;
	ImageView source;
	TextView title;
	TextView originalPrice;
	TextView promotionPrice;
	TextView dealNumber;
	TextView status;
	int statusColor;

	ShopItemHolder(MixedItemAdapter adapter, byte unused) {
	}
}
