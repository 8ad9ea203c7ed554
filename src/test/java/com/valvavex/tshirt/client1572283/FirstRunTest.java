/*
 * Checks the dialog shown when nobody is logged in. Each test clears the static main.loggedIn
 * flag, starts the home screen and finds the dialog with firstRunDialog. It then presses one of
 * the dialog's buttons. Results are read from the "login" shared preferences, the static flag and
 * UrlUtil.loginInfo, and are polled with waitFor because registration answers arrive
 * asynchronously from the inherited content server.
 */
package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UrlUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run choice of login, registration or auto-registration. */
public class FirstRunTest extends AppHost {
	/** Auto register from the first-run dialog: the new account is shown and stored, and the app counts as logged in. */
	@Test
	public void autoRegisterShowsAndStoresTheNewAccount() {
		// main.loggedIn is static and outlives a single test, so it is reset before the home
		// screen starts.
		main.loggedIn = false;
		main home = startMain();
		press(firstRunDialog(), AlertDialog.BUTTON_NEGATIVE);
		SharedPreferences login = home.getSharedPreferences("login", 0);
		// The test polls until a login string is stored; assertTrue fails if waitFor gives up
		// first.
		assertTrue(waitFor(() -> !login.getString("loginstr", "").equals("")));
		String name = login.getString("username", "");
		String password = login.getString("password", "");
		assertTrue(name.startsWith("guest"));
		assertEquals(6, password.length());
		// The newest dialog must report the generated account, so its message has to contain both
		// the stored name and the stored password.
		String shown = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
		assertTrue(shown, shown.contains(name) && shown.contains(password));
		assertTrue(main.loggedIn);
		// The stored login string must equal the one UrlUtil.loginInfo holds.
		assertEquals(login.getString("loginstr", ""), UrlUtil.loginInfo);
	}

	/** Log in and Register open their screens for result 1; coming back without an account keeps the guest's home as it is. */
	@Test
	public void loginAndRegisterOpenForResultAndABareReturnKeepsTheGuest() {
		main.loggedIn = false;
		main home = startMain();
		AlertDialog dialog = firstRunDialog();
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(1, login.requestCode);
		// The same dialog object is pressed again, so its buttons must still start screens after
		// the first press.
		press(dialog, AlertDialog.BUTTON_NEUTRAL);
		ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(RegActivity.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(1, request.requestCode);
		// A cancelled result with no data stands for coming back without an account.
		shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
		assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.catall).getVisibility());
		assertEquals(12, home.gridView.getAdapter().getCount());
		assertFalse(main.loggedIn);
		assertEquals("", home.getSharedPreferences("login", 0).getString("loginstr", ""));
	}

	/** A failed auto-registration changes nothing and says nothing. */
	@Test
	public void failedAutoRegistrationChangesNothing() {
		main.loggedIn = false;
		main home = startMain();
		// Dialogs shown so far are counted, so that the final check proves the failure added none.
		int dialogs = ShadowDialog.getShownDialogs().size();
		server.stop();
		press(firstRunDialog(), AlertDialog.BUTTON_NEGATIVE);
		boolean[] done = { false };
		// SERIAL_EXECUTOR runs one task at a time in submission order, so this marker runs only
		// after tasks queued on it earlier have finished.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> done[0] = true);
		assertTrue(waitFor(() -> done[0]));
		// Gives waitFor one more pass, with a condition already true, before dialogs are counted.
		waitFor(() -> true);
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
		assertFalse(main.loggedIn);
		assertEquals("", home.getSharedPreferences("login", 0).getString("loginstr", ""));
	}

	/**
	 * Searches every shown dialog, not just the latest, because later dialogs may have been shown
	 * after it; String.valueOf turns a null message into "null", so such dialogs simply fail the
	 * prefix test.
	 */
	private static AlertDialog firstRunDialog() {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) d).getMessage()).startsWith("You are not logged in"))
				return (AlertDialog) d;
		throw new AssertionError("no first-run dialog");
	}
}
