package unnamed;

/**
 * Posted to the UI thread to render page data that was fetched without error.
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
        loader.activity.showPage(loader.activity, pageData);
    }
}
