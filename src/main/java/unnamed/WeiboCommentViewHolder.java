/*
 * Holds one comment row's avatar, name and content views so reuse skips findViewById.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class WeiboCommentViewHolder {
    ImageView avatar;
    TextView name;
    TextView content;

    public WeiboCommentViewHolder(WeiboCommentAdapter weibocommentadapter) {
        super();
    }
}
