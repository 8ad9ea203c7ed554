package unnamed;

import android.widget.TextView;

/**
 * Views of one forum row (listitem_forum).
 */
final class ForumItemHolder {
	TextView title;
	TextView creator;
	TextView createTime;
	TextView pageView;
	TextView replyNumber;

	ForumItemHolder(MixedItemAdapter adapter, byte unused) {
	}
}
