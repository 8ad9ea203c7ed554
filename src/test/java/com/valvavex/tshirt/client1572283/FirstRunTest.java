package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UrlUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 and 3: the first-run choice of login, registration or auto-registration. */
public class FirstRunTest extends AppHost {
	/** Log in from the first-run dialog: the login is stored and the home page reloads with the user's channels. */
	@Test
	public void loginFromFirstRunDialogShowsTheUsersChannels() {
		main.loggedIn = false;
		main home = startMain();
		press(firstRunDialog(), AlertDialog.BUTTON_POSITIVE);
		ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(1, request.requestCode);
		LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class, request.intent).setup().get();
		((EditText) login.findViewById(R.id.username)).setText("demo");
		((EditText) login.findViewById(R.id.password)).setText("demo123");
		login.findViewById(R.id.login).performClick();
		assertTrue(waitFor(login::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals("d3m0c0ffee5eed5a1tfeedbead000001", home.getSharedPreferences("login", 0).getString("loginstr", ""));

		shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null);
		GridView grid = home.gridView;
		assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 12
				&& "Care tips".equals(label(grid, 11))));
		assertTrue(main.loggedIn);
	}

	/** Auto register from the first-run dialog: the new account is shown and stored, and the app counts as logged in. */
	@Test
	public void autoRegisterShowsAndStoresTheNewAccount() {
		main.loggedIn = false;
		main home = startMain();
		press(firstRunDialog(), AlertDialog.BUTTON_NEGATIVE);
		SharedPreferences login = home.getSharedPreferences("login", 0);
		assertTrue(waitFor(() -> !login.getString("loginstr", "").equals("")));
		String name = login.getString("username", "");
		String password = login.getString("password", "");
		assertTrue(name.startsWith("guest"));
		assertEquals(6, password.length());
		String shown = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
		assertTrue(shown, shown.contains(name) && shown.contains(password));
		assertTrue(main.loggedIn);
		assertEquals(login.getString("loginstr", ""), UrlUtil.loginInfo);
	}

	/** Register opens the registration screen for result 1; coming back without an account keeps the guest's home as it is. */
	@Test
	public void registerLeftWithoutAnAccountKeepsTheGuestSession() {
		main.loggedIn = false;
		main home = startMain();
		press(firstRunDialog(), AlertDialog.BUTTON_NEUTRAL);
		ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(RegActivity.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(1, request.requestCode);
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
		int dialogs = ShadowDialog.getShownDialogs().size();
		server.stop();
		press(firstRunDialog(), AlertDialog.BUTTON_NEGATIVE);
		boolean[] done = { false };
		AsyncTask.SERIAL_EXECUTOR.execute(() -> done[0] = true);
		assertTrue(waitFor(() -> done[0]));
		waitFor(() -> true);
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
		assertFalse(main.loggedIn);
		assertEquals("", home.getSharedPreferences("login", 0).getString("loginstr", ""));
	}

	private static AlertDialog firstRunDialog() {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) d).getMessage()).startsWith("You are not logged in"))
				return (AlertDialog) d;
		throw new AssertionError("no first-run dialog");
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		waitFor(() -> true);
	}

	private static String label(GridView grid, int position) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.ItemText)).getText().toString();
	}
}
