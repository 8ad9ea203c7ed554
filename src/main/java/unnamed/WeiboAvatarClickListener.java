/*
 * Click handler on a comment's avatar that passes the bound author's action to
 * ActionLauncher.startAction with the adapter's context.
 */
package unnamed;

import android.view.View;

final class WeiboAvatarClickListener implements android.view.View.OnClickListener {
    private WeiboCommentAdapter adapter;
    private Microblog microblog;

    WeiboAvatarClickListener(WeiboCommentAdapter weibocommentadapter, Microblog item) {
        adapter = weibocommentadapter;
        microblog = item;
    }

    public final void onClick(View view) {
        ActionLauncher.startAction(adapter.context, microblog.author.action);
    }
}
