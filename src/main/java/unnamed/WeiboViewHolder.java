package unnamed;

import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one post row (WeiboListAdapter, FullListAdapter); reTweetLayout holds the quoted post.
 */
final class WeiboViewHolder {
	ImageView avatar;
	ImageView picture;
	ImageView reTweetPicture;
	TextView name;
	TextView content;
	TextView createTime;
	TextView commentNumber;
	TextView forwardNumber;
	TextView reTweetName;
	TextView reTweetContent;
	RelativeLayout reTweetLayout;

	WeiboViewHolder(BaseAdapter adapter, byte unused) {
	}
}
