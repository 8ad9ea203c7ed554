package unnamed;

/**
 * Posted to the UI thread to offer the actions, and show the title, of a page the server refused.
 */
final class PersonPageUpdater implements Runnable {
    private PersonPageLoader loader;
    private ActionData pageData;

    PersonPageUpdater(PersonPageLoader loader, ActionData actionData) {
        this.loader = loader;
        this.pageData = actionData;
    }

    @Override
    public final void run() {
        loader.activity.showFailure(loader.activity, pageData);
        loader.activity.setTitle(pageData.title);
    }
}
