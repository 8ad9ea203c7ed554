/*
 * Drives the account screens through Robolectric and checks both what the screens show and what
 * ends up in preferences and in the host server's user records. Before each test guest() clears
 * UrlUtil.loginInfo, while loggedIn() seeds the demo login, so a test can start from either state.
 * The accountScreen helpers click a row of the management list and return the activity it opens;
 * rows 0 to 3 are change name, change password, log in and user info. Server-side effects are read
 * back through user().
 */
package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.UrlUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account management, log in, register, change name and password, user info and log out. */
public class AccountTest extends AppHost {
	/**
	 * Login string that loggedIn() stores, and that logging in as demo with password demo123 is
	 * expected to store.
	 */
	static final String DEMO = "d3m0c0ffee5eed5a1tfeedbead000001";

	/**
	 * UrlUtil.loginInfo is static, so without this reset a login seeded by one test would carry
	 * into the next.
	 */
	@Before
	public void guest() {
		UrlUtil.loginInfo = "";
	}

	/** Options, About, Account; its four rows open their screens. */
	@Test
	public void accountManagementOpensEachScreen() {
		main home = startMain();
		// The last footer cell opens the options list, which openNext then returns.
		home.footerGrid.getAdapter().getView(home.footerGrid.getAdapter().getCount() - 1, null, home.footerGrid).performClick();
		OptionListActivity options = openNext(home);
		// Row 4 first shows a dialog; only its positive button leads on to account management.
		options.optionList.getAdapter().getView(4, null, options.optionList).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		ManageAccountActivity manage = openNext(options);
		Class<?>[] screens = { ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class, UserInfoActivity.class };
		// Opening the four rows in order pins the row numbers that the other tests pass to
		// accountScreen.
		for (int i = 0; i < screens.length; i++) {
			assertEquals(screens[i], accountScreen(manage, i).getClass());
		}
	}

	/** The user logs in; the login is stored without the password and the screen closes with OK. */
	@Test
	public void logInStoresTheLogin() {
		LoginActivity login = accountScreen(2);
		type(login, R.id.username, "demo");
		// A whitespace-only password is tried first; the assertNull below checks that no toast
		// came from either click.
		type(login, R.id.password, "   ");
		click(login, R.id.login);
		type(login, R.id.password, "demo123");
		click(login, R.id.login);
		// The screen finishes only after the login answer arrives, so the test waits for that
		// before checking results.
		assertTrue(waitFor(login::isFinishing));
		// Idling the main looper runs posted UI work, so a toast posted there would be seen by the
		// next assertion.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull("a blank password sends nothing", ShadowToast.getLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		SharedPreferences prefs = login.getSharedPreferences("login", 0);
		assertEquals(DEMO, prefs.getString("loginstr", null));
		assertEquals("demo", prefs.getString("username", null));
		// The typed password is not kept; the stored value is the empty string.
		assertEquals("", prefs.getString("password", null));
	}

	/** A guest registers from user info; name, password and phone are sent, a blank e-mail is not. */
	@Test
	public void registerStoresTheNewLogin() {
		UserInfoActivity info = accountScreen(3);
		((TextView) info.findViewById(R.id.userlogout)).performClick();
		// For a guest the dialog's neutral button is the one that leads to registration.
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
		RegActivity reg = openNext(info);
		type(reg, R.id.regname, "ann");
		// This attempt with ann and a blank password is checked at the end, where ann must not
		// exist among the server's users.
		type(reg, R.id.regpassword, "  ");
		click(reg, R.id.reg);
		type(reg, R.id.regname, "bob");
		type(reg, R.id.regpassword, "pw1");
		// The e-mail field is left untouched, and bob's record is expected to hold an empty Email.
		type(reg, R.id.regphone, "555 0101");
		click(reg, R.id.reg);
		assertTrue(waitFor(reg::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
		SharedPreferences prefs = reg.getSharedPreferences("login", 0);
		assertEquals("bob", prefs.getString("username", null));
		Map<String, Object> bob = user("bob");
		// The stored login must be the one the server issued for bob, so it is read from his
		// record rather than written out.
		assertEquals(bob.get("LoginStr"), prefs.getString("loginstr", null));
		assertEquals("555 0101", bob.get("Phone"));
		assertEquals("", bob.get("Email"));
		assertNull("a blank password sends nothing", user("ann"));
	}

	/** The logged-in user changes the name; the server's answer shows, the new login is stored. */
	@Test
	public void changeUsername() {
		ChangeUsernameActivity change = accountScreen(loggedIn(), 0);
		type(change, R.id.cpwd, "demo123");
		type(change, R.id.newname, "dee");
		click(change, R.id.mnameconfirm);
		assertTrue(waitFor(change::isFinishing));
		// The toast can come after the screen finishes; the wait result is not asserted, but the
		// text check below is.
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Your user name is now dee.", ShadowToast.getTextOfLatestToast());
		SharedPreferences prefs = change.getSharedPreferences("login", 0);
		assertEquals("dee", prefs.getString("username", null));
		assertEquals(user("dee").get("LoginStr"), prefs.getString("loginstr", null));
		// Renaming issues a new login, so the stored value must no longer be the demo one.
		assertNotEquals(DEMO, prefs.getString("loginstr", null));
	}

	/** A wrong password shows the server's message; nothing is stored, the screen stays. */
	@Test
	public void wrongPasswordsShowTheServersMessages() {
		LoginActivity login = accountScreen(2);
		type(login, R.id.username, "demo");
		type(login, R.id.password, "nope");
		click(login, R.id.login);
		assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
		assertEquals("Wrong user name or password.", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		// With "" as the default, this passes whether the key is missing or empty.
		assertEquals("", login.getSharedPreferences("login", 0).getString("loginstr", ""));

		ChangeUsernameActivity name = accountScreen(loggedIn(), 0);
		type(name, R.id.cpwd, "nope");
		type(name, R.id.newname, "dee");
		click(name, R.id.mnameconfirm);
		// Toasts add up across the three parts of this test, so each part waits for the count to
		// reach its own number, 2 and then 3.
		assertTrue(waitFor(() -> ShadowToast.shownToastCount() == 2));
		assertEquals("The password is wrong.", ShadowToast.getTextOfLatestToast());
		assertFalse(name.isFinishing());
		assertEquals("demo", name.getSharedPreferences("login", 0).getString("username", null));

		ChangePasswordActivity password = accountScreen(loggedIn(), 1);
		type(password, R.id.oldpwd, "nope");
		type(password, R.id.newpwd, "n3w");
		click(password, R.id.mpwdconfirm);
		assertTrue(waitFor(() -> ShadowToast.shownToastCount() == 3));
		assertEquals("The current password is wrong.", ShadowToast.getTextOfLatestToast());
		assertFalse(password.isFinishing());
		// The server copy of demo's password is still the old one after the rejected change.
		assertEquals("demo123", user("demo").get("PassWord"));
	}

	/** The logged-in user changes the password; the server's answer shows, the screen closes. */
	@Test
	public void changePassword() {
		ChangePasswordActivity change = accountScreen(loggedIn(), 1);
		type(change, R.id.oldpwd, "demo123");
		type(change, R.id.newpwd, "n3w");
		click(change, R.id.mpwdconfirm);
		assertTrue(waitFor(change::isFinishing));
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());
		assertEquals("n3w", user("demo").get("PassWord"));
		// Locally the password stays empty; only the server record changes.
		assertEquals("", change.getSharedPreferences("login", 0).getString("password", null));
	}

	/** User info shows the account; log out, confirmed, forgets the login and the push bind. */
	@Test
	public void userInfoAndLogOut() {
		ManageAccountActivity manage = loggedIn();
		// Writes TSID and haveSend to the package's default preferences file so the test can see
		// log out reset them.
		manage.getSharedPreferences(manage.getPackageName() + "_preferences", 0).edit().putString("TSID", "t0k").putBoolean("haveSend", true).commit();
		UserInfoActivity info = accountScreen(manage, 3);
		assertEquals(info.getString(R.string.currentuser) + "：demo", ((TextView) info.findViewById(R.id.cusertxt)).getText().toString());
		// The password line shows the messagestring7 text, not a password.
		assertEquals(info.getString(R.string.currentpassword) + "：" + info.getString(R.string.messagestring7), ((TextView) info.findViewById(R.id.cpswtxt)).getText().toString());
		((TextView) info.findViewById(R.id.userlogout)).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(info.getString(R.string.warnstring8), shadowOf(confirm).getMessage().toString());
		press(confirm, AlertDialog.BUTTON_POSITIVE);
		assertTrue(info.isFinishing());
		// Log out ends with result code 1, not RESULT_OK, which is -1.
		assertEquals(1, shadowOf(info).getResultCode());
		SharedPreferences login = info.getSharedPreferences("login", 0);
		assertEquals("", login.getString("loginstr", null));
		assertEquals("", login.getString("username", null));
		assertEquals("", UrlUtil.loginInfo);
		SharedPreferences app = info.getSharedPreferences(info.getPackageName() + "_preferences", 0);
		assertEquals("", app.getString("TSID", null));
		// The default of true means this passes only if haveSend was written as false.
		assertFalse(app.getBoolean("haveSend", true));
	}

	/** A guest's button reads "Register" and offers log in, register and auto-register. */
	@Test
	public void guestIsOfferedLoginAndRegistration() {
		UserInfoActivity info = accountScreen(3);
		TextView button = (TextView) info.findViewById(R.id.userlogout);
		assertEquals(info.getString(R.string.reg), button.getText().toString());
		button.performClick();
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(info.getString(R.string.FirstStr), shadowOf(offer).getMessage().toString());
		// The negative button carries the auto-register label.
		assertEquals(info.getString(R.string.autoreg), offer.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// The positive button opens the login screen and closes user info.
		press(offer, AlertDialog.BUTTON_POSITIVE);
		assertEquals(LoginActivity.class, openNext(info).getClass());
		assertTrue(info.isFinishing());
	}

	/** Account management as a logged-in demo user (the login stored as LoginRequestTask stores it). */
	private ManageAccountActivity loggedIn() {
		ManageAccountActivity manage = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
		// Writes the same three keys with the values the login test expects, with the password
		// empty.
		manage.getSharedPreferences("login", 0).edit().putString("loginstr", DEMO).putString("username", "demo").putString("password", "").commit();
		// loginInfo is set as well, because guest() cleared it before the test.
		UrlUtil.loginInfo = DEMO;
		return manage;
	}

	/**
	 * Each call builds a new management screen, so screens from separate calls share no parent.
	 */
	private <T extends Activity> T accountScreen(int row) {
		return accountScreen(Robolectric.buildActivity(ManageAccountActivity.class).setup().get(), row);
	}

	private static <T extends Activity> T accountScreen(ManageAccountActivity manage, int row) {
		ListView list = manage.optionList;
		// performItemClick needs the row's view; getView with no convertView builds one, and the
		// row index is passed as both position and id.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		return openNext(manage);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/**
	 * Scans the server's Users list for the record whose UserName equals name; null means no such
	 * user, which the tests use to show that nothing was registered.
	 */
	@SuppressWarnings("unchecked")
	private Map<String, Object> user(String name) {
		for (Object u : (List<Object>) server.data.get("Users"))
			if (name.equals(((Map<String, Object>) u).get("UserName")))
				return (Map<String, Object>) u;
		return null;
	}
}
