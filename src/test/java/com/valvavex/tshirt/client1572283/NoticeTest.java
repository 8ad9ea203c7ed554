package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The daily notice. */
public class NoticeTest extends AppHost {
	private final SharedPreferences login = RuntimeEnvironment.getApplication().getSharedPreferences("login", 0);

	/** "Do not remind me" stores the notice's id; the next day brings the next notice, whose Update opens its URL. */
	@Test
	public void acceptedNoticeIsNotShownAgainAndUpdateOpensItsPage() {
		startMain();
		AlertDialog plain = notice();
		assertEquals("Welcome to T-Shirt! New tees arrive every Friday.", shadowOf(plain).getMessage().toString());
		assertEquals("Do not remind me", plain.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		press(plain, AlertDialog.BUTTON_POSITIVE);
		assertEquals("1", login.getString("NotifyLastID", ""));

		login.edit().putString("NotifyLastCheckDate", "2000-01-01").commit();
		main home = startMain();
		AlertDialog update = notice();
		assertEquals("Version 1.1 is out, with a size guide and a store map.", shadowOf(update).getMessage().toString());
		press(update, AlertDialog.BUTTON_POSITIVE);
		Intent browser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://apps.example/m/s1572283.aspx", browser.getDataString());
		assertEquals("2", login.getString("NotifyLastID", ""));
	}

	/** "Remind me later" keeps the notice for another day: no notice again today, the same one tomorrow. */
	@Test
	public void laterBringsTheSameNoticeBackTomorrowOnly() {
		startMain();
		press(notice(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("", login.getString("NotifyLastID", ""));

		ShadowDialog.reset();
		startMain();
		assertNull(findNotice());

		login.edit().putString("NotifyLastCheckDate", "2000-01-01").commit();
		startMain();
		assertEquals("Welcome to T-Shirt! New tees arrive every Friday.", shadowOf(notice()).getMessage().toString());
	}

	private static AlertDialog notice() {
		AlertDialog notice = findNotice();
		assertTrue("no notice shown", notice != null);
		return notice;
	}

	/** The notice is the dialog without a third button (the first-run dialog has three). */
	private static AlertDialog findNotice() {
		AlertDialog found = null;
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility() != android.view.View.VISIBLE)
				found = (AlertDialog) d;
		return found;
	}
}
