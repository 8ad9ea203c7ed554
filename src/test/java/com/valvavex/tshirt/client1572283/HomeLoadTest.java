package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import contentserver.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loading the home page: a failed start offers Retry and Quit, the loading flag stops a second load, a reload starts afresh. */
public class HomeLoadTest extends AppHost {
	/**
	 * With the server down the start (its first request: the daily notice) shows the error dialog and
	 * keeps the notice for a later check; once the server is back, Retry loads the home page.
	 */
	@Test
	public void failedStartShowsErrorDialogAndRetryLoadsTheHomePage() throws Exception {
		server.stop();
		main home = launch();
		AlertDialog error = waitForRetryDialog();
		assertFalse(shadowOf(error).getMessage().toString().isEmpty());
		assertEquals(home.getString(R.string.closeapp), error.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		assertEquals("", home.getSharedPreferences("login", 0).getString("NotifyLastCheckDate", ""));

		server = ContentServer.start(18080);
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		View page = home.findViewById(R.id.catall);
		assertTrue(waitFor(() -> page.getVisibility() == View.VISIBLE));
		assertEquals(12, home.gridView.getAdapter().getCount());
	}

	/** A failed home list request (the notice already checked today) offers Quit, which closes the app. */
	@Test
	public void failedHomeListRequestQuitClosesTheApp() {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		Context app = org.robolectric.RuntimeEnvironment.getApplication();
		app.getSharedPreferences("login", 0).edit().putString("NotifyLastCheckDate", today).commit();
		server.stop();
		main home = launch();
		AlertDialog error = waitForRetryDialog();
		error.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertTrue(waitFor(home::isFinishing));
	}

	/**
	 * A second start signal while the first load runs (the provider turned off right after the fix)
	 * starts no second load; a RELOAD later shows one icon per category again, each icon cached once.
	 */
	@Test
	public void oneLoadAtATimeAndReloadStartsAfresh() {
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		main home = controller.get();
		LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).simulateLocation(fix());
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		View page = home.findViewById(R.id.catall);
		assertTrue(waitFor(() -> page.getVisibility() == View.VISIBLE));
		assertEquals(1, countDialogs(home.getString(R.string.FirstStr)));

		controller.newIntent(new Intent(home, main.class).putExtra("RELOAD", true));
		assertEquals(View.GONE, page.getVisibility());
		assertTrue(waitFor(() -> page.getVisibility() == View.VISIBLE));
		assertEquals(12, home.gridView.getAdapter().getCount());
		assertEquals(12, home.fileList().length);
	}

	private static main launch() {
		main home = Robolectric.buildActivity(main.class).setup().get();
		shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix());
		return home;
	}

	private static Location fix() {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.2304);
		fix.setLongitude(121.4737);
		return fix;
	}

	private static AlertDialog waitForRetryDialog() {
		AlertDialog[] found = new AlertDialog[1];
		assertTrue(waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			if (d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE) != null
					&& "Retry".equals(((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString()))
				found[0] = (AlertDialog) d;
			return found[0] != null;
		}));
		return found[0];
	}

	private static int countDialogs(String message) {
		int n = 0;
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage())))
				n++;
		return n;
	}
}
