// Stand-in for the session uploader of the outside analytics engine (log tag "CNZZ"), which no
// registry serves. It marks the session as exiting (or not) and logs how many events it would
// upload; it sends nothing. The events stay readable in EventManager.getInstance().events.
package unnamed;

import android.util.Log;

public final class SessionUploader extends Thread {
	private final boolean exiting;

	public SessionUploader(boolean exiting) {
		this.exiting = exiting;
	}

	@Override
	public void run() {
		AnalyticsState.exiting = exiting;
		Log.d("CNZZ", "upload of " + EventManager.getInstance().events.size() + " events (sent nowhere), exiting=" + exiting);
	}
}
