// Stand-in for the state of the outside analytics engine (log tag "CNZZ"), which no registry
// serves. AppHelper.initAnalytics sets these once, locking on this class.
package unnamed;

import android.content.Context;

public final class AnalyticsState {
	public static boolean initialized;
	public static boolean exiting;
	public static long startTime;
	public static Context appContext;
}
