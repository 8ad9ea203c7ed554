/*
 * Switches the detail page's list to the forwards tab (2) and does nothing when that tab is
 * already current. It highlights the forward tab and dims the comment tab. It reuses an existing
 * forward adapter, or builds one the first time from the task's detail. Last, it records tab 2 as
 * current, so TabLoadTask and TabAdapterUpdater then act on forwards.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.R;

final class WeiboForwardTabSwitchRunnable implements Runnable {
    private WeiboForwardTabClickListener listener;

    WeiboForwardTabSwitchRunnable(WeiboForwardTabClickListener listener) {
        this.listener = listener;
    }

    public final void run() {
        if (listener.task.activity.getCurrentTab(listener.task.activity) != 2) {
            listener.task.activity.getProgressDialog(listener.task.activity).show();
            listener.task.activity.getForwardTab(listener.task.activity).setTextColor(listener.task.activity.getResources().getColor(R.color.listtitlecolor));
            listener.task.activity.getCommentTab(listener.task.activity).setTextColor(listener.task.activity.getResources().getColor(R.color.listsummarycolor));
            // The adapter is built only once. Later switches reuse it, so pages that
            // TabAdapterUpdater appended are kept.
            if (listener.task.activity.getForwardAdapter(listener.task.activity) == null) {
                // With no forwards the list view keeps its current adapter, which may still be the
                // comment list.
                if (listener.task.detail.forwards != null && listener.task.detail.forwards.items.size() > 0) {
                    listener.task.activity.setForwardAdapter(listener.task.activity, new WeiboCommentAdapter(listener.task.activity, listener.task.context, listener.task.detail.forwards.items));
                    if (listener.task.detail.forwards.nextPage != null) {
                        listener.task.activity.getForwardAdapter(listener.task.activity).items.add(new SeeMoreMicroblog(listener.task.activity.getString(R.string.seemore)));
                        // The stored link becomes the forward link, so the next TabLoadTask run
                        // with tab 2 fetches forwards.
                        listener.task.activity.setNextPage(listener.task.activity, listener.task.detail.forwards.nextPage);
                    }
                    listener.task.activity.getListView(listener.task.activity).setAdapter(listener.task.activity.getForwardAdapter(listener.task.activity));
                }
            } else {
                listener.task.activity.getListView(listener.task.activity).setAdapter(listener.task.activity.getForwardAdapter(listener.task.activity));
            }
            // The dialog shown above closes within the same run, because the work here runs on the
            // handler's thread.
            listener.task.activity.getProgressDialog(listener.task.activity).dismiss();
            // The tab is recorded only after the list is set, and it is recorded even when no
            // forward list was attached.
            listener.task.activity.setCurrentTab(listener.task.activity, (byte) 2);
        }
    }
}
