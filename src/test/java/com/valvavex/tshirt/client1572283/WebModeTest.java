package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EventManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app as a web site (web mode 1) and as its bundled HTML pages (web mode 2). */
public class WebModeTest extends AppHost {
	/** Mode 1 opens the site in place of the home page; the toolbar reloads and goes forward; BACK walks the history, then asks, and OK leaves the app. */
	@Test
	public void webModeOneShowsTheSiteAndBackOnItsFirstPageLeavesTheApp() {
		HtmlModeActivity site = startInWebMode(1);
		WebView web = site.webView;
		assertEquals("http://127.0.0.1:18080/index.html", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).pushEntryToHistory("http://127.0.0.1:18080/index.html");
		shadowOf(web).pushEntryToHistory("http://127.0.0.1:18080/shop.html");
		site.findViewById(R.id.refresh).performClick();
		assertEquals(1, shadowOf(web).getReloadInvocations());
		int dialogs = ShadowDialog.getShownDialogs().size();
		back(site);
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		site.findViewById(R.id.forward).performClick();
		assertEquals(1, shadowOf(web).getGoForwardInvocations());
		back(site);
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

		back(site);
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(site.getString(R.string.warnstring5), shadowOf(ask).getMessage().toString());
		assertTrue(pressAndExit(ask, AlertDialog.BUTTON_POSITIVE));
		assertEquals(Activity.RESULT_OK, shadowOf(site).getResultCode());
		assertTrue(site.isFinishing());
		assertTrue(EventManager.getInstance().events.toString().contains("SessionEndEvent"));
	}

	/** The site's page events: SSL errors cancel, load errors toast "Error: …", Jump.aspx pages stay out of the history, downloads ask first. */
	@Test
	public void webModeOnePageErrorsHistoryAndDownloads() {
		HtmlModeActivity site = startInWebMode(1);
		WebView web = site.webView;
		WebViewClient client = shadowOf(web).getWebViewClient();
		SslErrorHandler ssl = Shadow.newInstanceOf(SslErrorHandler.class);
		client.onReceivedSslError(web, ssl, null);
		assertTrue(shadowOf(ssl).wasCancelCalled());
		client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "host not found", "http://127.0.0.1:18080/gone.html");
		waitFor(() -> true);
		assertEquals("Error: host not found", ShadowToast.getTextOfLatestToast());

		int visited = site.historyStack.size();
		client.doUpdateVisitedHistory(web, "http://127.0.0.1:18080/Jump.aspx?ID=3", false);
		assertEquals(visited, site.historyStack.size());
		client.doUpdateVisitedHistory(web, "http://127.0.0.1:18080/shop.html", false);
		assertEquals(visited + 1, site.historyStack.size());

		shadowOf(web).getDownloadListener().onDownloadStart("http://127.0.0.1:18080/files/size.pdf", "", "", "application/pdf", 10);
		assertEquals(site.getString(R.string.warnstring3), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		assertNull(shadowOf(site).getNextStartedActivity());
	}

	/** Mode 2 opens the bundled page; at its first page BACK asks, Cancel keeps the app and OK leaves it. */
	@Test
	public void webModeTwoShowsTheBundledPageAndCancelKeepsTheApp() {
		PhoneGap pages = startInWebMode(2);
		WebView web = findWebView(pages.getWindow().getDecorView());
		assertEquals("file:///android_asset/www/index.html", shadowOf(web).getLastLoadedUrl());
		back(pages);
		press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(pages.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(pages).getResultCode());

		back(pages);
		assertTrue(pressAndExit((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE));
		assertTrue(pages.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(pages).getResultCode());
	}

	/** Starts main as the launcher does with the server's web mode set; returns the screen main opens in its place. */
	private <T extends Activity> T startInWebMode(long mode) {
		Map<String, Object> web = new HashMap<String, Object>();
		web.put("Mode", mode);
		web.put("Page", "index.html");
		server.data.put("WebModeInfo", web);
		main home = Robolectric.buildActivity(main.class).setup().get();
		shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		assertTrue(waitFor(() -> shadowOf(home).peekNextStartedActivity() != null));
		return openNext(home);
	}

	private static WebView findWebView(android.view.View view) {
		if (view instanceof WebView)
			return (WebView) view;
		for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
			WebView web = findWebView(((android.view.ViewGroup) view).getChildAt(i));
			if (web != null)
				return web;
		}
		return null;
	}

	private static void back(Activity activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Presses the button and reports whether the app then asked the JVM to exit with status 0 (stopped here). */
	@SuppressWarnings("removal")
	private static boolean pressAndExit(AlertDialog dialog, int button) {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			press(dialog, button);
			return false;
		} catch (SecurityException e) {
			return e.getMessage().equals("exit 0");
		} finally {
			System.setSecurityManager(null);
		}
	}
}
