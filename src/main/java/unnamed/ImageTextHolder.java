package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one plain grid cell (MyGridImageTextItem).
 */
final class ImageTextHolder {
	ImageView image;
	TextView title;
	TextView summary;

	ImageTextHolder(GridItemAdapter adapter) {
	}
}
