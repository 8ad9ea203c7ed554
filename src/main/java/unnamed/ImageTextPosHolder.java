package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one shop grid cell (listitemgrid_shop), and the colour of its status badge.
 */
final class ImageTextPosHolder {
	ImageView icon;
	TextView title;
	TextView status;
	TextView promotionPrice;
	TextView originalPrice;
	RelativeLayout itemBar;
	int statusColor;

	ImageTextPosHolder(GridItemAdapter adapter) {
	}
}
