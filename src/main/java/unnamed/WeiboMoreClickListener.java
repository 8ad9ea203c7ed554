/*
 * Click handler for the load-more row. It shows the activity's progress dialog, then runs the
 * activity's load-more task on a new thread, off the UI thread.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

final class WeiboMoreClickListener implements android.view.View.OnClickListener {
    private WeiboCommentAdapter adapter;

    WeiboMoreClickListener(WeiboCommentAdapter weibocommentadapter) {
        adapter = weibocommentadapter;
    }

    public final void onClick(View view) {
        WeiboDetailPageActivity.getProgressDialog(adapter.activity).show();
        new Thread(WeiboDetailPageActivity.getLoadMoreTask(adapter.activity)).start();
    }
}
