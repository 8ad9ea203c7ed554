/*
 * StartUpTask posts this Runnable to the activity's handler when automatic registration applies;
 * it starts an AutoRegisterTask, with debug log markers before and after.
 */
package unnamed;

final class AutoRegTask implements Runnable {
	
	private StartUpTask task;

	AutoRegTask( StartUpTask task ) {
		this.task = task;
	}

	public final void run() {
		AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:AutoReg_Start");
		new AutoRegisterTask(task.activity).execute();
    	AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:AutoReg_End");
	}
}
