package unnamed;

import android.widget.TextView;

/**
 * Views of one info row (listitem_info).
 */
final class InfoItemHolder {
	TextView title;
	TextView summary;
	TextView createTime;

	InfoItemHolder(MixedItemAdapter adapter, byte unused) {
	}
}
