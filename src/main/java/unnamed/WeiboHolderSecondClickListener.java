package unnamed;

import android.view.View;

final class WeiboHolderSecondClickListener implements android.view.View.OnClickListener {
    private DetailBindTask task;

    WeiboHolderSecondClickListener(DetailBindTask detailbindtask) {
        task = detailbindtask;
    }

    public final void onClick(View view) {
        ActionLauncher.startAction(task.context, task.detail.secondAction);
    }
}
