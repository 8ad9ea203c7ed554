package unnamed;

import android.view.View;

final class WeiboHolderFirstClickListener implements android.view.View.OnClickListener {
    private DetailBindTask task;

    WeiboHolderFirstClickListener(DetailBindTask detailbindtask) {
        task = detailbindtask;
    }

    public final void onClick(View view) {
        ActionLauncher.startAction(task.context, task.detail.firstAction);
    }
}
