/*
 * Tests what taps on main's home page open, using the content server's data map. Some tests change
 * that map through home() or groups() before the activity starts, so the app receives altered
 * answers. Started screens are read from Robolectric's queue of started activities, where each
 * getNextStartedActivity call takes one entry, so every tap is checked right after it. The exit
 * test swaps in a temporary SecurityManager so that System.exit becomes a catchable exception.
 */
package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActionItem;
import unnamed.EventManager;
import unnamed.MenuGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the home page: open a category, the bottom bar and the options screen, leave the app. */
public class HomeTest extends AppHost {
	/** A category with several actions opens them as a channel; one with a single action opens that action's screen. */
	@Test
	public void tappingACategoryOpensItsChannelOrItsOnlyScreen() {
		main home = startMain();
		// Position 8 is News, which has three actions, so it opens as a channel and carries its
		// MenuGroup in the "zidinfo" extra.
		tap(home.gridView, 8);
		Intent channel = shadowOf(home).getNextStartedActivity();
		assertEquals(ContentActivityGroup.class.getName(), channel.getComponent().getClassName());
		MenuGroup news = (MenuGroup) channel.getSerializableExtra("zidinfo");
		assertEquals("News", news.name);
		assertEquals(3, news.items.size());

		// Position 0 has one action, so its grid screen starts for result with request code 60234
		// and ActionID 101.
		tap(home.gridView, 0);
		ShadowActivity.IntentForResult tees = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(CListGridActivity.class.getName(), tees.intent.getComponent().getClassName());
		assertEquals(60234, tees.requestCode);
		assertEquals(101, tees.intent.getIntExtra("ActionID", 0));
	}

	/** A category the server sends without actions ignores the tap. */
	@Test
	public void categoryWithoutActionsIgnoresTheTap() {
		// Empties the first group's Items before the home page loads, so category 0 arrives with
		// no actions.
		groups().get(0).put("Items", new ArrayList<Object>());
		main home = startMain();
		tap(home.gridView, 0);
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	/** Links of an HTML home: action:N runs footer action N (out of range: nothing), actiongroup:id opens that category, an unknown id is fetched as actionitems:id. */
	@Test
	public void htmlHomeLinksOpenActionsAndCategories() {
		home().put("CustomContent", "<a href='action:0'>Shop</a> <a href='actiongroup:9'>News</a>");
		main home = Robolectric.buildActivity(main.class).setup().get();
		// As a device's WebView does: finish each page load, allow CookieSyncManager.getInstance().
		shadowOf(home.webView).performSuccessfulPageLoadClientCallbacks();
		CookieSyncManager.createInstance(home);
		// A bare GPS fix, latitude and longitude left at zero, lets the home load proceed.
		shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(new Location(LocationManager.GPS_PROVIDER));
		View page = home.findViewById(R.id.catall);
		assertTrue(waitFor(() -> page.getVisibility() == View.VISIBLE));
		assertEquals(View.VISIBLE, home.webView.getVisibility());
		WebViewClient links = shadowOf(home.webView).getWebViewClient();

		// action:0 runs the first footer action. action:9 is out of range: the link is still
		// consumed (true) but nothing starts.
		assertTrue(links.shouldOverrideUrlLoading(home.webView, "action:0"));
		assertEquals(CListGridImgTxtActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(links.shouldOverrideUrlLoading(home.webView, "action:9"));
		assertNull(shadowOf(home).getNextStartedActivity());
		// Group 9 has several actions and opens a channel; group 11 opens ContentShowActivity.
		links.shouldOverrideUrlLoading(home.webView, "actiongroup:9");
		assertEquals(ContentActivityGroup.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		links.shouldOverrideUrlLoading(home.webView, "actiongroup:11");
		assertEquals(ContentShowActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// Group 13 is not known locally and is fetched first, so the test waits for the started
		// screen to appear before reading ActionID 122.
		links.shouldOverrideUrlLoading(home.webView, "actiongroup:13");
		assertTrue(waitFor(() -> shadowOf(home).peekNextStartedActivity() != null));
		assertEquals(122, shadowOf(home).getNextStartedActivity().getIntExtra("ActionID", 0));
	}

	/** The bottom bar shows the server's actions and Options; each cell and each options row opens its screen. */
	@Test
	public void bottomBarAndOptionsScreenOpenTheirScreens() {
		main home = startMain();
		GridView bar = home.footerGrid;
		// Four server actions plus the Options cell make five.
		assertEquals(5, bar.getAdapter().getCount());
		assertEquals("Options", label(bar, 4, R.id.ItemText));
		bar.getAdapter().getView(3, null, bar).performClick();
		Intent search = shadowOf(home).getNextStartedActivity();
		assertEquals(CListActivity.class.getName(), search.getComponent().getClassName());
		assertEquals("&Keyword=tee", search.getStringExtra("ActionParam"));

		bar.getAdapter().getView(4, null, bar).performClick();
		OptionListActivity options = openNext(home);
		ListView rows = options.optionList;
		// Six option rows; only rows 0, 1 and 5 are tapped, so the null entries in screens are
		// never compared.
		assertEquals(6, rows.getAdapter().getCount());
		String[] screens = { ZIDManage.class.getName(), LocalSettingsActivity.class.getName(), null, null, null, ActionActivity.class.getName() };
		for (int i : new int[] { 0, 1, 5 }) {
			rows.getAdapter().getView(i, null, rows).performClick();
			assertEquals(screens[i], shadowOf(options).getNextStartedActivity().getComponent().getClassName());
		}
		// The loop already consumed row 5's intent, so the row is tapped again to read its
		// ActionItem.
		rows.getAdapter().getView(5, null, rows).performClick();
		ActionItem form = (ActionItem) shadowOf(options).getNextStartedActivity().getSerializableExtra("ActionItem");
		assertEquals(700, form.actionId);
		// sourceId is compared as the string "3".
		assertEquals("3", form.sourceId);
	}

	/** BACK on the home page asks first: Cancel stays, OK closes every screen, ends the session and exits. */
	@Test
	public void backAsksBeforeLeavingTheApp() {
		main home = startMain();
		home.footerGrid.getAdapter().getView(4, null, home.footerGrid).performClick();
		OptionListActivity options = openNext(home);

		// BACK is pressed on the home page while the options screen is still open, so the test can
		// check that Cancel leaves both screens alive.
		back(home);
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(home.getString(R.string.warnstring5), shadowOf(ask).getMessage().toString());
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// One more waitFor pass, with a condition already true, before the finishing flags are
		// read.
		waitFor(() -> true);
		assertFalse(home.isFinishing());
		assertFalse(options.isFinishing());

		back(home);
		// OK must lead to System.exit(0), intercepted by pressAndExit.
		assertTrue(pressAndExit((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE));
		// The home page's result is set to RESULT_OK before the exit.
		assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
		assertTrue(options.isFinishing());
		// The EventManager singleton's event log must record a session end.
		assertTrue(EventManager.getInstance().events.toString().contains("SessionEndEvent"));
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> home() {
		return (Map<String, Object>) server.data.get("Home");
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> groups() {
		return (List<Map<String, Object>>) server.data.get("Groups");
	}

	/**
	 * The adapter's own view for the position is passed, and the position also serves as the item
	 * id.
	 */
	private static void tap(GridView grid, int position) {
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	private static String label(GridView grid, int position, int id) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
	}

	/**
	 * onKeyDown is called directly with a fresh ACTION_DOWN event instead of dispatching a key
	 * through the window.
	 */
	private static void back(Activity activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Presses the button and reports whether the app then asked the JVM to exit with status 0 (stopped here). */
	@SuppressWarnings("removal")
	private static boolean pressAndExit(AlertDialog dialog, int button) {
		// The replacement manager permits every check except exit, which it turns into an
		// exception carrying the status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				// The exception propagates out of performClick or waitFor and is caught below.
				throw new SecurityException("exit " + status);
			}
		});
		try {
			dialog.getButton(button).performClick();
			waitFor(() -> true);
			// Reaching here means no exit was requested.
			return false;
		} catch (SecurityException e) {
			// Only status 0 counts as a success; any other status returns false.
			return e.getMessage().equals("exit 0");
		} finally {
			// Removing the manager in finally restores normal exit handling for later tests,
			// whatever happened above.
			System.setSecurityManager(null);
		}
	}
}
