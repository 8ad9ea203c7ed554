package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebViewClient;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page inside the app, with its downloads. */
public class WebPageTest extends AppHost {
	/** Home, the Services channel, then its "Our web shop" row. */
	private static WebActivity openShop() {
		main home = startMain();
		home.gridView.performItemClick(null, 11, 11);
		Activity list = openNext(home);
		ListView rows = ((CListActivity) list).listView;
		waitFor(() -> rows.getAdapter().getCount() > 1);
		rows.getAdapter().getView(5, null, rows).performClick();
		return openNext(list);
	}

	/** The page opens with the user's name in its address and is kept in history; back at the first page closes. */
	@Test
	public void pageOpensForTheUserAndBackCloses() {
		RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit().putString("username", "demo").commit();
		WebActivity web = openShop();
		String url = shadowOf(web.webView).getLastLoadedUrl();
		assertEquals("http://www.example.com/tees?user=demo", url);
		WebViewClient client = shadowOf(web.webView).getWebViewClient();
		client.doUpdateVisitedHistory(web.webView, url, false);
		client.onPageFinished(web.webView, url);
		assertEquals(url, web.history.peek().url);
		web.findViewById(R.id.goback).performClick();
		assertTrue(web.isFinishing());
	}

	/** With a page behind, back goes back; the menu button brings the toolbar; a failed load is toasted. */
	@Test
	public void backToolbarAndLoadErrors() {
		WebActivity web = openShop();
		ShadowWebView page = shadowOf(web.webView);
		page.setCanGoBack(true);
		web.findViewById(R.id.goback).performClick();
		assertEquals(1, page.getGoBackInvocations());
		assertFalse(web.isFinishing());
		web.findViewById(R.id.menu).performClick();
		assertEquals(View.VISIBLE, web.findViewById(R.id.toolbar).getVisibility());
		assertEquals(View.GONE, web.findViewById(R.id.goback).getVisibility());
		web.findViewById(R.id.refresh).performClick();
		assertEquals(1, page.getReloadInvocations());

		page.getWebViewClient().onReceivedError(web.webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "http://www.example.com/");
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Error: net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
	}

	/** A download from the page asks first and hands the file to the browser on OK. */
	@Test
	public void downloadAsksThenOpensInTheBrowser() {
		WebActivity web = openShop();
		shadowOf(web.webView).getDownloadListener().onDownloadStart("http://www.example.com/catalogue.pdf", "", "", "application/pdf", 1000);
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(web.getString(R.string.warnstring3), shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
		Intent browser = shadowOf(web).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.example.com/catalogue.pdf", browser.getDataString());
	}

	/** A page's alert shows in the app's dialog; Close lets the page's script go on. */
	@Test
	public void alertClosesAndThePageGoesOn() {
		WebActivity web = openShop();
		boolean[] done = { false };
		shadowOf(web.webView).getWebChromeClient().onJsAlert(web.webView, "http://www.example.com/", "Added to cart", new JsResult(r -> done[0] = r.getResult()));
		press(shown(d -> "Added to cart".contentEquals(shadowOf(d).getMessage())), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(done[0]);
	}
}
