// Stand-in for the activity tracker of the outside analytics engine (log tag "CNZZ"), which no
// registry serves. Each call dispatches a timestamped event to EventManager, laid out as the
// session-end event AppHelper builds: [type code, name, time in ms, {"activity": class name}].
package unnamed;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsTracker {

	public static void onActivityCreate(Activity activity) throws JSONException {
		track(EventType.ACTIVITY_CREATE, "ActivityCreateEvent", activity);
	}

	public static void onActivityPause(Activity activity) throws JSONException {
		track(EventType.ACTIVITY_PAUSE, "ActivityPauseEvent", activity);
	}

	public static void onActivityResume(Activity activity) throws JSONException {
		track(EventType.ACTIVITY_RESUME, "ActivityResumeEvent", activity);
	}

	private static void track(EventType type, String name, Activity activity) throws JSONException {
		JSONArray event = new JSONArray();
		event.put(type.getCode());
		event.put(name);
		event.put(System.currentTimeMillis());
		event.put(new JSONObject().put("activity", activity.getClass().getName()));
		EventManager.getInstance().dispatch(1, 1, 1, event.toString());
	}
}
