package unnamed;

import android.view.View;

/**
 * Forward tab tap handler: posts WeiboForwardTabSwitchRunnable, which reaches the page and detail
 * through this task field.
 */
final class WeiboForwardTabClickListener implements View.OnClickListener {
    final DetailBindTask task;

    WeiboForwardTabClickListener(DetailBindTask task) {
        this.task = task;
    }

    public final void onClick(View v) {
        task.activity.getHandler(task.activity).post(new WeiboForwardTabSwitchRunnable(this));
    }
}
