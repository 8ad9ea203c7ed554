package unnamed;

import android.view.View;

final class TabTwoClickListener implements View.OnClickListener {
    final DetailBindTask task;

    TabTwoClickListener(DetailBindTask task) {
        this.task = task;
    }

    /**
     * Posts the switch to the handler instead of doing it inside the click. The switch targets tab
     * 1, comments.
     */
    public final void onClick(View v) {
        task.activity.getHandler(task.activity).post(new TabTwoSwitchRunnable(this));
    }
}
