package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one option row (option_item).
 */
final class OptionViewHolder {
	TextView text;
	ImageView icon;

	OptionViewHolder(OptionListAdapter adapter) {
	}
}
