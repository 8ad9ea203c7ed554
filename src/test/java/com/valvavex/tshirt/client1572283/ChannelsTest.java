/*
 * Reaches ZIDManage through the first row of OptionListActivity and builds rows straight from the
 * list's adapter to read and press their buttons. Results are followed through toasts and the home
 * grid. Login state lives in static fields, so each test starts as a guest. Within a test, the
 * server's data is changed or the server is restarted.
 */
package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import contentserver.ContentServer;
import unnamed.MenuGroup;
import unnamed.UrlUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Subscriptions, the channels a user adds to and removes from the home page. */
public class ChannelsTest extends AppHost {
	@Before
	public void guest() {
		// Both are static and would otherwise carry a login over from an earlier test.
		UrlUtil.loginInfo = "";
		main.loggedIn = false;
	}

	/** A logged-in user adds "All news" (the screen stays live while the server answers) and removes "Tees"; the buttons flip, the home page follows. */
	@Test
	public void addAndRemoveChannels() {
		// A saved login is written before main is built; it is the only difference from a guest
		// start.
		RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit().putString("loginstr", AccountTest.DEMO).commit();
		ActivityController<main> start = Robolectric.buildActivity(main.class).setup();
		main home = start.get();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		assertTrue(waitFor(() -> home.gridView.getAdapter() != null));
		assertEquals(12, home.gridView.getAdapter().getCount());

		ZIDManage channels = channels();
		// Thirteen rows with no See more row, against 21 once twelve groups are added in
		// seeMoreListsTheNextPage.
		assertEquals(13, channels.listView.getAdapter().getCount());
		Button news = button(channels, 5);
		assertEquals(channels.getString(R.string.notadded), news.getText().toString());
		// The click runs while this thread holds the server object's monitor, and no toast has
		// been shown when it returns; the toast is only awaited after the block.
		synchronized (server) {
			news.performClick();
			assertNull(ShadowToast.getLatestToast());
		}
		assertTrue(waitFor(() -> "All news was added to your channels.".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(channels.getString(R.string.added), news.getText().toString());
		Button tees = button(channels, 0);
		tees.performClick();
		assertTrue(waitFor(() -> "Tees was removed from your channels.".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(channels.getString(R.string.notadded), tees.getText().toString());

		channels.onBackPressed();
		assertTrue(channels.isFinishing());
		// Back finishes the channel screen, and the intent it started goes to the existing main as
		// a new intent. The grid keeps 12 cells, with one channel added and one removed, and All
		// news last at 11.
		start.newIntent(shadowOf(channels).getNextStartedActivity());
		assertTrue(waitFor(() -> home.gridView.getAdapter() != null && home.gridView.getAdapter().getCount() == 12
				&& "All news".equals(name(home.gridView.getAdapter().getView(11, null, home.gridView)))));
		assertEquals("Lookbook", name(home.gridView.getAdapter().getView(0, null, home.gridView)));
		// A newly opened channel screen still marks row 5 as added.
		assertEquals(channels.getString(R.string.added), button(channels(), 5).getText().toString());
	}

	/** A failed list load offers Retry, which loads it; a guest's add shows the server's refusal. */
	@Test
	public void failuresShowRetryOrTheServersMessage() throws Exception {
		// Stopping the server first makes the list load fail, which brings up the Retry dialog.
		server.stop();
		OptionListActivity options = Robolectric.buildActivity(OptionListActivity.class).setup().get();
		options.optionList.getAdapter().getView(0, null, options.optionList).performClick();
		ZIDManage channels = openNext(options);
		assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		// The new server is stored in the field, so @After stops this one rather than the first,
		// already stopped one.
		server = ContentServer.start(18080);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(waitFor(() -> channels.listView.getAdapter() != null));

		// @Before left a guest, so the server refuses the add.
		button(channels, 5).performClick();
		assertTrue(waitFor(() -> "Please log in to choose your channels.".equals(ShadowToast.getTextOfLatestToast())));
	}

	/** With more channels than one page, "See more" appends the next page: each channel once, with its icon, the last one there. */
	@Test
	public void seeMoreListsTheNextPage() {
		List<Object> groups = (List<Object>) server.data.get("Groups");
		for (int zid = 14; zid <= 25; zid++) {
			// Map.of gives an unmodifiable map; the HashMap copy can be changed.
			groups.add(new HashMap<String, Object>(Map.of("ZID", zid, "Name", "Channel " + zid, "IconUrl", "{host}/pictures/{0}/white.png")));
		}
		ZIDManage channels = channels();
		ListView list = channels.listView;
		// With 25 groups there are 21 rows: 20 channels and the row at 20 that is clicked as See
		// more. After the click there are 25 channel rows and no extra row.
		assertEquals(21, list.getAdapter().getCount());
		View more = list.getAdapter().getView(20, null, list);
		more.performClick();
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 25));
		// Passing the clicked row as the view to reuse checks that a recycled See more row shows
		// its channel's icon.
		assertEquals(View.VISIBLE, list.getAdapter().getView(20, more, list).findViewById(R.id.listicon).getVisibility());
		Set<String> names = new HashSet<String>();
		for (int row = 0; row < 25; row++) {
			names.add(((MenuGroup) list.getAdapter().getItem(row)).name);
		}
		// 25 distinct names over 25 rows: no channel appears twice.
		assertEquals(25, names.size());
		assertTrue(names.contains("Channel 25"));
	}

	/** The channel screen as the options screen's first row opens it, once its list has loaded. */
	private static ZIDManage channels() {
		// A fresh options screen on each call, so channels() can be opened again after an earlier
		// one has finished.
		OptionListActivity options = Robolectric.buildActivity(OptionListActivity.class).setup().get();
		options.optionList.getAdapter().getView(0, null, options.optionList).performClick();
		ZIDManage channels = openNext(options);
		assertTrue(waitFor(() -> channels.listView.getAdapter() != null));
		return channels;
	}

	private static Button button(ZIDManage channels, int row) {
		ListView list = channels.listView;
		return (Button) list.getAdapter().getView(row, null, list).findViewById(R.id.actionbtn);
	}

	private static String name(View cell) {
		return ((TextView) cell.findViewById(R.id.ItemText)).getText().toString();
	}
}
