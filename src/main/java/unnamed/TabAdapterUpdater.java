/*
 * Runs on the handler's thread after TabLoadTask gets a successful page, and appends that page to
 * the current tab's adapter. It drops the trailing "see more" row and adds the new items. When
 * another page exists, it adds a new "see more" row and advances that tab's page counter. It then
 * refreshes the list. The progress dialog is dismissed in every case, including an empty page, a
 * failure or a tab other than 1 or 2.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.R;

import java.util.Iterator;

final class TabAdapterUpdater implements Runnable {
    private TabLoadTask loadTask;

    TabAdapterUpdater(TabLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    public final void run() {
        switch (loadTask.activity.getCurrentTab(loadTask.activity)) {
            case 1:
                // An empty page changes nothing, so the old "see more" row stays in place.
                if (loadTask.activity.getTabResult(loadTask.activity).body.list.items.size() > 0) {
                    try {
                        // getCount() - 1 is the last row, which is the "see more" row placed there
                        // when the list was built or last extended. For example, 20 rows plus that
                        // row removes index 20.
                        loadTask.activity.getCommentAdapter(loadTask.activity).items.remove(loadTask.activity.getCommentAdapter(loadTask.activity).getCount() - 1);
                        Iterator it = loadTask.activity.getTabResult(loadTask.activity).body.list.items.iterator();
                        while (it.hasNext()) {
                            loadTask.activity.getCommentAdapter(loadTask.activity).items.add(it.next());
                        }
                        // With no next link, no "see more" row is added back, so the list ends
                        // with the new items.
                        if (loadTask.activity.getTabResult(loadTask.activity).body.list.nextPage != null) {
                            loadTask.activity.getCommentAdapter(loadTask.activity).items.add(new SeeMoreMicroblog(loadTask.activity.getString(R.string.seemore)));
                            // The stored page is the result's current page plus one; for example,
                            // after page 2 the counter becomes 3.
                            loadTask.activity.setCommentPage(loadTask.activity, loadTask.activity.getTabResult(loadTask.activity).pageInfo.currentPage + 1);
                        }
                        loadTask.activity.getCommentAdapter(loadTask.activity).notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                // Same merge as the comment case, applied to the forward adapter and the forward
                // page counter.
                if (loadTask.activity.getTabResult(loadTask.activity).body.list.items.size() > 0) {
                    try {
                        loadTask.activity.getForwardAdapter(loadTask.activity).items.remove(loadTask.activity.getForwardAdapter(loadTask.activity).getCount() - 1);
                        Iterator it2 = loadTask.activity.getTabResult(loadTask.activity).body.list.items.iterator();
                        while (it2.hasNext()) {
                            loadTask.activity.getForwardAdapter(loadTask.activity).items.add(it2.next());
                        }
                        if (loadTask.activity.getTabResult(loadTask.activity).body.list.nextPage != null) {
                            loadTask.activity.getForwardAdapter(loadTask.activity).items.add(new SeeMoreMicroblog(loadTask.activity.getString(R.string.seemore)));
                            loadTask.activity.setForwardPage(loadTask.activity, loadTask.activity.getTabResult(loadTask.activity).pageInfo.currentPage + 1);
                        }
                        loadTask.activity.getForwardAdapter(loadTask.activity).notifyDataSetChanged();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                break;
        }
        loadTask.activity.getProgressDialog(loadTask.activity).dismiss();
    }
}
