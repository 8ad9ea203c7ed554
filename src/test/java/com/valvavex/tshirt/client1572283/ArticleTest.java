package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading an article (links, history) and changing the reading settings. */
public class ArticleTest extends AppHost {
	/** Opens "About us" from the home page and waits until its page is in the WebView. */
	private static ContentShowActivity openAboutUs() {
		main home = startMain();
		home.gridView.performItemClick(null, 10, 10);
		ContentShowActivity article = openNext(home);
		assertTrue(waitFor(() -> shows(article, "About T-Shirt")));
		return article;
	}

	private static boolean shows(ContentShowActivity article, String text) {
		return !article.loading && shadowOf(article.webView).getLastLoadDataWithBaseURL() != null
				&& shadowOf(article.webView).getLastLoadDataWithBaseURL().data.contains(text);
	}

	/** The user taps a link in the page: the WebView hands it to the screen's client. */
	private static void tapLink(ContentShowActivity article, String url) {
		WebView web = article.webView;
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
	}

	/** A link opens its page in place; back walks the history, then closes the screen. */
	@Test
	public void linkOpensInPlaceAndBackReturnsThenCloses() {
		ContentShowActivity article = openAboutUs();
		assertEquals("About us", article.titleText.getText().toString());
		tapLink(article, "link:a2");
		assertTrue(waitFor(() -> shows(article, "Our&nbsp;tees")));
		assertEquals("Size guide", article.titleText.getText().toString());
		tapLink(article, "nav:2");
		assertTrue(waitFor(() -> shows(article, "Size&nbsp;table")));

		article.findViewById(R.id.back).performClick();
		assertTrue(waitFor(() -> shows(article, "Our&nbsp;tees")));
		article.findViewById(R.id.back).performClick();
		assertTrue(waitFor(() -> shows(article, "About T-Shirt")));
		article.findViewById(R.id.back).performClick();
		assertTrue(article.isFinishing());
	}

	/** A page the server refuses (with no retry) offers only Cancel; a page error in the WebView is told. */
	@Test
	public void refusedPageOffersCancelAndPageErrorsAreTold() {
		ContentShowActivity article = openAboutUs();
		tapLink(article, "link:a9");
		CharSequence[] choices = shadowOf(shown(d -> "This page is not available.".contentEquals(shadowOf(d).getTitle()))).getItems();
		assertEquals(1, choices.length);
		assertEquals("Cancel", choices[0].toString());

		shadowOf(article.webView).getWebViewClient().onReceivedError(article.webView, WebViewClient.ERROR_HOST_LOOKUP, "host not found", "http://x.example/");
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Error: host not found", ShadowToast.getTextOfLatestToast());
	}

	/** The Menu key's reading settings are kept and redraw the page. */
	@Test
	public void readingSettingsAreKeptAndRedrawThePage() {
		ContentShowActivity article = openAboutUs();
		tapLink(article, "link:a2");
		assertTrue(waitFor(() -> shows(article, "Our&nbsp;tees")));
		RoboMenu menu = new RoboMenu(article);
		article.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(0)).click();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertTrue(shows(article, "font-size:22px"));

		((RoboMenuItem) menu.getItem(1)).click();
		assertTrue(waitFor(() -> shows(article, "background-color:#1E1E1E")));
		assertEquals("Day mode", menu.getItem(1).getTitle().toString());
		((RoboMenuItem) menu.getItem(2)).click();
		assertTrue(waitFor(() -> shows(article, "【Image】")));
		((RoboMenuItem) menu.getItem(3)).click();
		waitFor(() -> !article.loading);
		SharedPreferences kept = article.getSharedPreferences("htmlshow", 0);
		assertEquals(android.R.style.TextAppearance_Large, kept.getInt("txtSize", 0));
		assertTrue(kept.getBoolean("NightMode", false));
		assertEquals(0, kept.getInt("ShowImg", 1));
		assertEquals(1, kept.getInt("NoOptimize", 0));
	}

	/** An article's alert shows in the app's dialog; Close lets the page's script go on. */
	@Test
	public void alertClosesAndThePageGoesOn() {
		ContentShowActivity article = openAboutUs();
		boolean[] done = { false };
		shadowOf(article.webView).getWebChromeClient().onJsAlert(article.webView, "", "Thanks", new JsResult(r -> done[0] = r.getResult()));
		press(shown(d -> "Thanks".contentEquals(shadowOf(d).getMessage())), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(done[0]);
	}
}
