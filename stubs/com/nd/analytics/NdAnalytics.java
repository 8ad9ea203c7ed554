// Stand-in for the outside analytics SDK com.nd.analytics.NdAnalytics, which no registry serves.
// It records each session start and stop in `events` ("start <activity class>" /
// "stop <activity class>"), readable in-process (e.g. by a test), and sends nothing.
package com.nd.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NdAnalytics {

	public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

	public static void onStartSession(Context context) {
		events.add("start " + context.getClass().getName());
	}

	public static void onStopSession(Context context) {
		events.add("stop " + context.getClass().getName());
	}
}
