package unnamed;

/**
 * Shows the action dialog and title of a failed detail load, on the handler's thread.
 */
final class HtmlResultUpdater implements Runnable {
    private HtmlLoadTask owner;
    private ActionData result;

    HtmlResultUpdater(HtmlLoadTask owner, ActionData result) {
        this.owner = owner;
        this.result = result;
    }

    public final void run() {
        owner.activity.showActionDialog(owner.activity, result);
        owner.activity.setTitle(result.title);
    }
}
