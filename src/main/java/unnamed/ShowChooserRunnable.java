/*
 * Shows the chooser for the several items an ActionThread got back, on the handler's thread.
 */
package unnamed;

final class ShowChooserRunnable implements Runnable {
	private ActionResult result;
	private ActionThread thread;

	ShowChooserRunnable(ActionThread at,ActionResult result){
		thread = at;
		this.result = result;
	}
	public final void run() {
		ActionLauncher.showActionChooser(thread.activity, result.items);
	}
}
