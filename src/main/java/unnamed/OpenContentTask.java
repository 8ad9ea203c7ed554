/*
 * StartUpTask posts this Runnable through the activity's handler to launch the single action item
 * named by a push message.
 */
package unnamed;

final class OpenContentTask implements Runnable {
	
	private StartUpTask task;
	private ActionItem item;

	OpenContentTask( StartUpTask task, ActionItem item ) {
		this.task = task;
		this.item = item;
	}
	public final void run() {
        ActionLauncher.startAction(task.activity, this.item);
	}
}
