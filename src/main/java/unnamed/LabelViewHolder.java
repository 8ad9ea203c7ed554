package unnamed;

import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one labelitem row.
 */
final class LabelViewHolder {
	TextView text;
	ImageView arrow;

	LabelViewHolder(BaseAdapter owner) {
	}
}
