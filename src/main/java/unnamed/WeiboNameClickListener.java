/*
 * Click handler on a comment author's name that launches the author's action through
 * ActionLauncher, the same way the avatar click does.
 */
package unnamed;

import android.view.View;

final class WeiboNameClickListener implements android.view.View.OnClickListener {
    private WeiboCommentAdapter adapter;
    private Microblog microblog;

    WeiboNameClickListener(WeiboCommentAdapter weibocommentadapter, Microblog item) {
        adapter = weibocommentadapter;
        microblog = item;
    }

    public final void onClick(View view) {
        ActionLauncher.startAction(adapter.context, microblog.author.action);
    }
}
