/*
 * Starts the single action an ActionThread got back, on the handler's thread, from that thread's
 * activity.
 */
package unnamed;

final class LaunchActionRunnable implements Runnable {
	private ActionThread thread;
	private ActionItem info;
	LaunchActionRunnable(ActionThread at,ActionItem item){
		thread = at;
		info = item;
	}
	public final void run() {
		ActionLauncher.startAction(thread.activity, info);
	}
}
