package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the options screen: recommend the app, check for a new version, read about the app. */
public class OptionsTest extends AppHost {
	private OptionListActivity options;
	private Dialog shown;

	/** Home, its footer's Options button, then the options row at the given position. */
	private void tapOption(int row) {
		main home = startMain();
		GridView footer = home.footerGrid;
		footer.getAdapter().getView(footer.getAdapter().getCount() - 1, null, footer).performClick();
		options = openNext(home);
		shown = ShadowDialog.getLatestDialog();
		ListView rows = options.optionList;
		rows.getAdapter().getView(row, null, rows).performClick();
	}

	/** The dialog that answers the tap. */
	private AlertDialog answer() {
		waitFor(() -> ShadowDialog.getLatestDialog() != shown && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Share offers the share apps a text with the app's name and its page. */
	@Test
	public void shareRecommendsTheApp() {
		tapOption(3);
		waitFor(() -> shadowOf(options).peekNextStartedActivity() != null);
		Intent chooser = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(options.getString(R.string.sendmail), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Shared with you: T-Shirt", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("T-Shirt Read more: http://apps.example/m/s1572283.aspx", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** A newer version is shown with what is new; Update now opens its download page. */
	@Test
	public void updateCheckOffersTheNewVersion() {
		tapOption(2);
		AlertDialog offer = answer();
		assertEquals("Version：1.0\nNew version：1.1\nWhat is new：A size guide, a store map and faster start-up.", shadowOf(offer).getMessage().toString());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(options).peekNextStartedActivity() != null);
		Intent download = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://apps.example/m/s1572283.aspx", download.getDataString());
	}

	/** With the newest version the server's message is toasted; a failed check says why. */
	@Test
	public void noUpdateOrFailedCheckIsToasted() {
		((Map) server.data.get("Version")).put("NewVersion", "1.0");
		tapOption(2);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("You have the newest version (1.0).", ShadowToast.getTextOfLatestToast());
		server.stop();
		options.optionList.getAdapter().getView(2, null, options.optionList).performClick();
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("Connection refused", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowDialog.getLatestDialog() == shown);
	}

	/** About shows the stored account and the app's version. */
	@Test
	public void aboutShowsTheAccount() {
		RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit().putString("username", "mia").commit();
		tapOption(4);
		AlertDialog about = answer();
		assertTrue(shadowOf(about).getMessage().toString().startsWith("Account：mia\nVersion：1.0\n"));
	}
}
