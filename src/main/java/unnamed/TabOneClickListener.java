package unnamed;

import android.view.View;

final class TabOneClickListener implements View.OnClickListener {
    final DetailBindTask task;

    TabOneClickListener(DetailBindTask task) {
        this.task = task;
    }

    /**
     * Posts the switch to the handler instead of doing it inside the click. The switch targets tab
     * 2, forwards.
     */
    public final void onClick(View v) {
        task.activity.getHandler(task.activity).post(new TabOneSwitchRunnable(this));
    }
}
