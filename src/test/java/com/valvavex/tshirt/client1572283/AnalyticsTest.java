/*
 * Runs screens and a web page in the host and reads back EventManager's shared list: an entry
 * whose what is 3, then one JSON array per recorded event, with the event's name at index 1 and an
 * object at index 3 carrying the activity or url. Each test empties the list and resets
 * AnalyticsState's static flags first, so only its own events are counted.
 */
package com.valvavex.tshirt.client1572283;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.AnalyticsState;
import unnamed.EventManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Usage statistics, recorded by the analytics engine (AnalyticsType "2"). */
public class AnalyticsTest extends AppHost {
	/**
	 * Read once per test instance from EventManager's instance; clearing and reading both go
	 * through this same reference.
	 */
	private final List<EventManager.Event> events = EventManager.getInstance().events;

	@Before
	public void newSession() {
		events.clear();
		// Static flags outlive one test, so both are set back to false along with clearing the
		// list.
		AnalyticsState.initialized = false;
		AnalyticsState.exiting = false;
	}

	/** A session starts once; each screen's create, resume and pause are recorded (the launcher's too), and leaving the app ends the session. */
	@Test
	public void screensAndExitAreRecorded() throws JSONException {
		// setup() runs create, start and resume; the pause that follows adds the third event for
		// this screen.
		ActivityController<main> start = Robolectric.buildActivity(main.class).setup();
		start.pause();
		ActivityController<OptionListActivity> options = Robolectric.buildActivity(OptionListActivity.class).setup();
		options.pause();
		MyApplication.instance.exit();
		assertTrue(start.get().isFinishing());
		assertTrue(options.get().isFinishing());
		// Unlike the finishing checks, exiting is waited for, pumping the main looper for up to 15
		// s.
		assertTrue(waitFor(() -> AnalyticsState.exiting));

		// Eight entries in all: the start entry, checked only by its code, then three per screen
		// and the session end, which the loop reads from index 1.
		assertEquals(3, events.get(0).what);
		List<String> recorded = new ArrayList<String>();
		for (EventManager.Event e : events.subList(1, events.size())) {
			JSONArray event = new JSONArray(e.json);
			// optString gives an empty string when there is no activity key, which is why the last
			// entry is "SessionEndEvent " with a trailing space.
			recorded.add(event.getString(1) + " " + event.getJSONObject(3).optString("activity"));
		}
		String home = main.class.getName();
		String screen = OptionListActivity.class.getName();
		assertEquals(List.of("ActivityCreateEvent " + home, "ActivityResumeEvent " + home, "ActivityPauseEvent " + home,
				"ActivityCreateEvent " + screen, "ActivityResumeEvent " + screen, "ActivityPauseEvent " + screen, "SessionEndEvent "), recorded);
	}

	/** A web page that has finished loading (the HTML home) is recorded with its address. */
	@Test
	@SuppressWarnings("unchecked")
	public void finishedPagesAreRecorded() throws JSONException {
		((Map<String, Object>) server.data.get("Home")).put("CustomContent", "<p>Welcome</p>");
		main home = Robolectric.buildActivity(main.class).setup().get();
		shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(new Location(LocationManager.GPS_PROVIDER));
		assertTrue(waitFor(() -> shadowOf(home.webView).getLastLoadDataWithBaseURL() != null));
		String page = shadowOf(home.webView).getLastLoadDataWithBaseURL().baseUrl;
		// The host acts as the WebView: on a device, a WebView built lets CookieSyncManager serve.
		CookieSyncManager.createInstance(home);
		// The host's WebView loads nothing, so the finish is sent to the app's client by hand,
		// with the base URL it was given.
		shadowOf(home.webView).getWebViewClient().onPageFinished(home.webView, page);
		// Four entries: the start entry, main's create and resume, then the finished page at index
		// 3.
		assertTrue(waitFor(() -> events.size() == 4));
		JSONArray event = new JSONArray(events.get(3).json);
		assertEquals("PageFinishEvent", event.getString(1));
		assertEquals(page, event.getJSONObject(3).getString("url"));
	}
}
