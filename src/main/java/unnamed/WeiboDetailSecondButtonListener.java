/*
 * Starts the detail's second action in the bound task's context when the view it is set on is
 * clicked.
 */
package unnamed;

import android.view.View;

final class WeiboDetailSecondButtonListener implements android.view.View.OnClickListener {
    private DetailBindTask task;

    WeiboDetailSecondButtonListener(DetailBindTask detailbindtask) {
        task = detailbindtask;
    }

    public final void onClick(View view) {
        ActionLauncher.startAction(task.context, task.detail.secondAction);
    }
}
