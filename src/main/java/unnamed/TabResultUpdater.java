/*
 * Shows the action dialog for a failed tab page load on the handler's thread; TabLoadTask posts
 * it.
 */
package unnamed;

final class TabResultUpdater implements Runnable {
    private TabLoadTask owner;
    private ActionData result;

    TabResultUpdater(TabLoadTask owner, ActionData result) {
        this.owner = owner;
        this.result = result;
    }

    public final void run() {
        owner.activity.showActionDialog(owner.activity, result);
    }
}
