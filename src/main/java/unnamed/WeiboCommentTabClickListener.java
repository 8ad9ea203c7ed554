/*
 * Comment tab tap handler: posts WeiboCommentTabSwitchRunnable, which reaches the page and detail
 * through this task field.
 */
package unnamed;

import android.view.View;

final class WeiboCommentTabClickListener implements View.OnClickListener {
    final DetailBindTask task;

    WeiboCommentTabClickListener(DetailBindTask task) {
        this.task = task;
    }

    public final void onClick(View v) {
        task.activity.getHandler(task.activity).post(new WeiboCommentTabSwitchRunnable(this));
    }
}
