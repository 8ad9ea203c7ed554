package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import com.valvavex.tshirt.client1572283.modulepage.ModulePageActivity;

import contentserver.ContentServer;
import unnamed.ModuleItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A module page and its search. The page's carousels step their galleries every
 * 3 s from threads of their own, and a gallery step never ends under the host's paused clock: each
 * test is done with its page within that time and closes it afterwards.
 */
public class ModulePageTest extends AppHost {
	private final List<ActivityController<ModulePageActivity>> pages = new ArrayList<ActivityController<ModulePageActivity>>();

	@After
	public void closePages() {
		for (ActivityController<ModulePageActivity> page : pages)
			page.pause().stop().destroy();
	}

	/** Showcase opens the module page: every module kind on the server's background, the menu filled; items open their actions. */
	@Test
	public void modulePageShowsEveryModuleKindAndItemsOpenTheirActions() {
		ModulePageActivity page = openShowcase();
		ViewGroup modules = modules(page);
		assertEquals(14, modules.getChildCount());
		int[] items = { 3, 3, 2, 4, 3, 3, 3 };
		for (int i = 0; i < items.length; i++)
			assertEquals(items[i], adapter(modules.getChildAt(i)).getAdapter().getCount());
		assertEquals("New Sale Popular", texts(modules.getChildAt(9)));
		assertEquals("About us Size guide Washing tips", texts(modules.getChildAt(10)));
		assertEquals("Hot right now", texts(modules.getChildAt(11)));
		assertEquals(0xFFF5F5F5, ((ColorDrawable) page.findViewById(R.id.moduleBaseView).getBackground()).getColor());
		assertEquals(1, page.menuBar.adapter.getCount());

		GridView channels = (GridView) adapter(modules.getChildAt(3));
		channels.performItemClick(channels.getChildAt(3), 3, 3);
		Intent news = shadowOf(page).getNextStartedActivity();
		assertEquals(ContentActivityGroup.class.getName(), news.getComponent().getClassName());
		assertEquals(3, ((ModuleItem) news.getSerializableExtra("mitem")).actions.size());
		((ViewGroup) modules.getChildAt(10)).getChildAt(0).performClick();
		Intent about = shadowOf(page).getNextStartedActivity();
		assertEquals(ContentShowActivity.class.getName(), about.getComponent().getClassName());
		assertEquals("a1", about.getStringExtra("SourceID"));
	}

	/** A failed load shows Retry and Quit; Retry runs the load again, and with the server back the modules show. */
	@Test
	public void failedLoadOffersRetry() throws Exception {
		main home = startMain();
		server.stop();
		ModulePageActivity page = open(tapShowcase(home));
		AlertDialog error = waitForDialog(null);
		assertEquals("Quit", error.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AlertDialog again = waitForDialog(error);

		server = ContentServer.start(18080);
		again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(waitFor(() -> modules(page).getChildCount() == 14));
	}

	/**
	 * Results of a screen the page opened (request 60234): 2 reloads the page, 7 goes home, 8 goes
	 * home and reloads it, 6 closes the page asking its caller to reload, 1 closes it.
	 */
	@Test
	public void resultsOfOpenedScreensReloadGoHomeOrClose() {
		showcase().put("HtmlContent", "<a href='actionitem:{\"ActionType\":3,\"ActionID\":700,\"SourceID\":\"3\"}'>Feedback</a>");
		ModulePageActivity page = openShowcase();
		WebView web = (WebView) page.findViewById(R.id.contentwebview);
		assertEquals(View.VISIBLE, web.getVisibility());
		Intent form = openForm(page, web);

		showcase().put("HtmlContent", "<p>Reloaded</p>");
		shadowOf(page).receiveResult(form, 2, null);
		assertTrue(waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL().data.equals("<p>Reloaded</p>")));
		shadowOf(page).receiveResult(form, 7, null);
		Intent home = shadowOf(page).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
		assertTrue(!home.getBooleanExtra("RELOAD", false));
		shadowOf(page).receiveResult(form, 8, null);
		assertTrue(shadowOf(page).getNextStartedActivity().getBooleanExtra("RELOAD", false));
		shadowOf(page).receiveResult(form, 6, null);
		assertTrue(page.isFinishing());
		assertEquals(2, shadowOf(page).getResultCode());

		ModulePageActivity other = openShowcase();
		shadowOf(other).receiveResult(openForm(other, (WebView) other.findViewById(R.id.contentwebview)), 1, null);
		assertTrue(other.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
	}

	/** A striped list (background style 8) colours a row by the position it shows, also when the row is recycled. */
	@Test
	public void stripedRowsFollowTheirPositionWhenRecycled() {
		AdapterView<?> list = adapter(modules(openShowcase()).getChildAt(5));
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(0xFFFFFFFF, ((ColorDrawable) row.getBackground()).getColor());
		assertEquals(0xFFF2F2F2, ((ColorDrawable) list.getAdapter().getView(1, row, list).getBackground()).getColor());
	}

	/** Reloading the page ends the threads of the carousels it took off, and leaving it ends the rest: none pile up. */
	@Test
	@SuppressWarnings("unchecked")
	public void carouselThreadsEndWhenThePageIsReloadedOrLeft() throws Exception {
		Set<Thread> before = carouselThreads();
		ModulePageActivity page = openShowcase();
		Set<Thread> reloaded = carouselThreads();
		reloaded.removeAll(before);
		assertEquals(2, reloaded.size());
		List<Object> modules = (List<Object>) showcase().get("Modules");
		List<Object> carousels = new ArrayList<Object>(modules.subList(0, 3));
		modules.subList(0, 3).clear();
		shadowOf(page).receiveResult(openForm(page, (WebView) page.findViewById(R.id.contentwebview)), 2, null);
		assertTrue(waitFor(() -> modules(page).getChildCount() == 11));
		for (Thread t : reloaded) {
			t.join(5000);
			assertTrue(!t.isAlive());
		}

		modules.addAll(0, carousels);
		openShowcase();
		Set<Thread> left = carouselThreads();
		left.removeAll(before);
		assertEquals(2, left.size());
		closePages();
		pages.clear();
		for (Thread t : left) {
			t.join(5000);
			assertTrue(!t.isAlive());
		}
	}

	/** Search: the typed word, encoded, goes into the search action, which opens the search list. */
	@Test
	public void searchOpensTheSearchListForTheTypedWord() {
		ModulePageActivity page = openShowcase();
		View search = modules(page).getChildAt(13);
		((EditText) search.findViewById(R.id.modulesearch_text)).setText("red tee");
		search.findViewById(R.id.modulesearch_btn).performClick();
		Intent list = shadowOf(page).getNextStartedActivity();
		assertEquals(CListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals(120, list.getIntExtra("ActionID", 0));
		assertEquals("&Keyword=red+tee", list.getStringExtra("ActionParam"));
	}

	/** An empty field searches for the empty term; a search URL that is no action starts nothing. */
	@Test
	public void emptyWordSearchesTheEmptyTermAndABadSearchUrlStartsNothing() {
		ModulePageActivity page = openShowcase();
		modules(page).getChildAt(13).findViewById(R.id.modulesearch_btn).performClick();
		assertEquals("&Keyword=", shadowOf(page).getNextStartedActivity().getStringExtra("ActionParam"));

		searchStyle().put("SearchUrl", "search?word={zhuiword}");
		ModulePageActivity broken = openShowcase();
		View search = modules(broken).getChildAt(13);
		((EditText) search.findViewById(R.id.modulesearch_text)).setText("tee");
		search.findViewById(R.id.modulesearch_btn).performClick();
		assertNull(shadowOf(broken).getNextStartedActivity());
	}

	/** The threads that step a carousel's gallery now. */
	private static Set<Thread> carouselThreads() {
		Set<Thread> threads = new HashSet<Thread>();
		for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet())
			for (StackTraceElement frame : thread.getValue())
				if (frame.getClassName().endsWith("CarouselRunnable"))
					threads.add(thread.getKey());
		return threads;
	}

	/** Opens the form through the page's link, as a tap on it would; returns the intent sent for a result. */
	private static Intent openForm(ModulePageActivity page, WebView web) {
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "actionitem:{\"ActionType\":3,\"ActionID\":700,\"SourceID\":\"3\"}");
		ShadowActivity.IntentForResult form = shadowOf(page).getNextStartedActivityForResult();
		assertEquals(60234, form.requestCode);
		assertEquals(ActionActivity.class.getName(), form.intent.getComponent().getClassName());
		return form.intent;
	}

	/** Taps Showcase on the home page and opens the module page it asks for, its load done. */
	private ModulePageActivity openShowcase() {
		ModulePageActivity page = open(tapShowcase(startMain()));
		WebView web = (WebView) page.findViewById(R.id.contentwebview);
		assertTrue(waitFor(() -> modules(page).getChildCount() > 0 || shadowOf(web).getLastLoadDataWithBaseURL() != null));
		return page;
	}

	/** Taps Showcase on the home page; returns the intent it sent for a result (taken off the started list too). */
	private static Intent tapShowcase(main home) {
		GridView grid = home.gridView;
		grid.performItemClick(grid.getAdapter().getView(9, null, grid), 9, 9);
		ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(60234, request.requestCode);
		assertEquals(1, request.intent.getIntExtra("DynaID", 0));
		shadowOf(home).getNextStartedActivity();
		return request.intent;
	}

	/** Starts the page as the system would; as on a device, its WebView finishes each page load. */
	private ModulePageActivity open(Intent intent) {
		CookieSyncManager.createInstance(org.robolectric.RuntimeEnvironment.getApplication());
		ActivityController<ModulePageActivity> controller = Robolectric.buildActivity(ModulePageActivity.class, intent).create();
		shadowOf((WebView) controller.get().findViewById(R.id.contentwebview)).performSuccessfulPageLoadClientCallbacks();
		pages.add(controller.start().resume().visible());
		return controller.get();
	}

	/** The load-error dialog (Retry, Quit) shown after previous, once it shows. */
	private static AlertDialog waitForDialog(AlertDialog previous) {
		return shown(d -> d != previous && d.getButton(AlertDialog.BUTTON_NEGATIVE) != null
				&& "Quit".equals(d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString()));
	}

	private static ViewGroup modules(ModulePageActivity page) {
		return (ViewGroup) page.findViewById(R.id.modulepageView);
	}

	private static AdapterView<?> adapter(View view) {
		if (view instanceof AdapterView)
			return (AdapterView<?>) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			AdapterView<?> found = adapter(((ViewGroup) view).getChildAt(i));
			if (found != null)
				return found;
		}
		return null;
	}

	private static String texts(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText().toString();
		List<String> all = new ArrayList<String>();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			all.add(texts(((ViewGroup) view).getChildAt(i)));
		all.remove("");
		return String.join(" ", all);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> showcase() {
		return (Map<String, Object>) ((List<Object>) server.data.get("Pages")).get(0);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> searchStyle() {
		List<Object> modules = (List<Object>) showcase().get("Modules");
		return (Map<String, Object>) ((Map<String, Object>) modules.get(13)).get("Style");
	}
}
