package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one photo cell (photo_list_child).
 */
final class PhotoViewHolder {
	ImageView image;
	TextView title;
	TextView comment;

	PhotoViewHolder(GalleryListAdapter adapter, byte unused) {
	}
}
