package unnamed;

/**
 * Runs showFailure with the unsuccessful result on the handler's thread.
 */
final class ResultDisplayTask implements Runnable {
	ResultDisplayTask(HtmlLoader loader, ActionData result) {
		parent = loader;
		this.result = result;
	}

	private HtmlLoader parent;
	private ActionData result;

	public final void run() {
		parent.activity.showFailure(parent.activity, result);
	}
}
