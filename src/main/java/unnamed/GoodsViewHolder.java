package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one related-goods cell (detail_shop_goodsitem).
 */
final class GoodsViewHolder {
	ImageView icon;
	TextView title;

	GoodsViewHolder(ShopGoodsAdapter adapter, Object unused) {
	}
}
