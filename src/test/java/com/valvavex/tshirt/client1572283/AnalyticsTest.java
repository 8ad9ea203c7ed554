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

/** Job 51: usage statistics, recorded by the analytics engine (AnalyticsType "2"). */
public class AnalyticsTest extends AppHost {
	private final List<EventManager.Event> events = EventManager.getInstance().events;

	@Before
	public void newSession() {
		events.clear();
		AnalyticsState.initialized = false;
		AnalyticsState.exiting = false;
	}

	/** A session starts once; a screen's create, resume and pause are recorded, and leaving the app ends the session. */
	@Test
	public void screensAndExitAreRecorded() throws JSONException {
		main home = startMain();
		home.footerGrid.getAdapter().getView(home.footerGrid.getAdapter().getCount() - 1, null, home.footerGrid).performClick();
		ActivityController<OptionListActivity> options = Robolectric.buildActivity(OptionListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
		options.pause();
		MyApplication.instance.exit();
		assertTrue(options.get().isFinishing());
		assertTrue(waitFor(() -> AnalyticsState.exiting));

		assertEquals(3, events.get(0).what);
		List<String> recorded = new ArrayList<String>();
		for (EventManager.Event e : events.subList(1, events.size())) {
			JSONArray event = new JSONArray(e.json);
			recorded.add(event.getString(1) + " " + event.getJSONObject(3).optString("activity"));
		}
		String screen = OptionListActivity.class.getName();
		assertEquals(List.of("ActivityCreateEvent " + screen, "ActivityResumeEvent " + screen, "ActivityPauseEvent " + screen, "SessionEndEvent "), recorded);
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
		shadowOf(home.webView).getWebViewClient().onPageFinished(home.webView, page);
		assertTrue(waitFor(() -> events.size() == 2));
		JSONArray event = new JSONArray(events.get(1).json);
		assertEquals("PageFinishEvent", event.getString(1));
		assertEquals(page, event.getJSONObject(3).getString("url"));
	}
}
