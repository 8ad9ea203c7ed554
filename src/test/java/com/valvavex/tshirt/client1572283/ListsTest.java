package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import contentserver.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The plain list (CListActivity) and the full-width list (CListFullActivity). */
public class ListsTest extends AppHost {
	/** Opens the home page's category at this grid position and waits for its screen's first load. */
	private static CListActivity openList(int position) {
		CListActivity list = open(startMain(), position);
		waitFor(() -> !list.loading && list.listView.getAdapter().getCount() > 1);
		return list;
	}

	private static <T extends Activity> T open(main home, int position) {
		home.gridView.performItemClick(null, position, position);
		return openNext(home);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/** The stand-in server's list of this ActionID. */
	private Map<String, Object> list(long actionId) {
		List<Object> lists = (List<Object>) server.data.get("Lists");
		return (Map<String, Object>) lists.stream().filter(l -> ((Map) l).get("ActionID").equals(actionId)).findFirst().get();
	}

	/** Brings the row into view, as a finger scrolls, and taps it. */
	private static void tapRow(ListView list, int position) {
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		list.getChildAt(position - list.getFirstVisiblePosition()).performClick();
	}

	/** A section row reloads the list with shop rows; scrolling to the end adds the last page; a row opens. */
	@Test
	public void catalogueSectionOpensShopRowsThatPageToTheEnd() {
		CListActivity list = openList(4);
		assertEquals("Catalogue", list.titleText.getText().toString());
		assertEquals("Shop", text(row(list.listView, 0), R.id.title));
		tapRow(list.listView, 0);
		waitFor(() -> !list.loading && list.listView.getAdapter().getCount() == 5);
		View first = row(list.listView, 0);
		assertEquals("Classic White Tee", text(first, R.id.title));
		assertEquals("¥19.90", text(first, R.id.PromotionPrice));
		assertEquals("See more", text(row(list.listView, 4), R.id.title));

		list.listView.setSelection(4);
		assertTrue(waitFor(() -> !list.loading && text(row(list.listView, 4), R.id.title).equals("Black Logo Tee")));
		assertEquals(5, list.listView.getAdapter().getCount());
		assertEquals(2, list.page);

		tapRow(list.listView, 0);
		assertEquals("t1", ((CommodityDetailPageActivity) openNext(list)).getIntent().getStringExtra("SourceID"));
	}

	/** The first page's menu items are labels; a label loads its own list and is marked. */
	@Test
	public void labelLoadsItsListAndIsMarked() {
		CListActivity list = openList(4);
		ViewGroup labels = list.findViewById(R.id.labellist);
		assertEquals(2, labels.getChildCount());
		TextView forum = labels.getChildAt(1).findViewById(R.id.text);
		assertEquals("Forum", forum.getText().toString());
		forum.performClick();
		waitFor(() -> !list.loading && list.listView.getAdapter().getCount() > 1);
		View first = row(list.listView, 0);
		assertEquals("Print shop open late", text(first, R.id.title));
		assertEquals("Leo Park", text(first, R.id.Creator));
		forum = ((ViewGroup) list.findViewById(R.id.labellist)).getChildAt(1).findViewById(R.id.text);
		assertEquals(list.getResources().getColor(R.color.CustomListColor3), forum.getCurrentTextColor());
	}

	/** A request that fails offers Retry, which loads the list, and Close, which closes the screen. */
	@Test
	public void failedRequestOffersRetryAndClose() throws Exception {
		main home = startMain();
		server.stop();
		CListActivity list = open(home, 4);
		AlertDialog error = retryDialog();
		server = ContentServer.start(18080);
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> !list.loading && list.listView.getAdapter().getCount() == 3);
		assertEquals("Shop", text(row(list.listView, 0), R.id.title));

		server.stop();
		tapRow(list.listView, 1);
		retryDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(list.isFinishing());
		server = ContentServer.start(18080);
	}

	/** A list the server refuses shows its message as the row and offers Retry. */
	@Test
	public void refusedListShowsTheServersMessage() {
		List<Object> lists = (List<Object>) server.data.get("Lists");
		Object catalogue = list(105L);
		lists.remove(catalogue);
		CListActivity list = openList(4);
		AlertDialog refused = shown(d -> "This list is not available.".contentEquals(shadowOf(d).getTitle()));
		assertEquals("This list is not available.", text(row(list.listView, 0), R.id.loadingtext));
		lists.add(catalogue);
		shadowOf(refused).clickOnItem(0);
		waitFor(() -> !list.loading && list.listView.getAdapter().getCount() == 3);
		assertEquals("Shop", text(row(list.listView, 0), R.id.title));
	}

	/** A row's one action runs from its button, two are offered by it; a dismissing action takes its row away. */
	@Test
	public void rowButtonsRunTheirActions() {
		CListActivity list = openList(4);
		row(list.listView, 2).findViewById(R.id.actionbtn).performClick();
		ContentShowActivity article = openNext(list);
		assertEquals("a2", article.getIntent().getStringExtra("SourceID"));

		CListActivity services = openList(11);
		View choose = row(services.listView, 4).findViewById(R.id.actionbtn);
		assertEquals(View.VISIBLE, choose.getVisibility());
		choose.performClick();
		assertEquals("Like", shadowOf(shown(d -> true)).getItems()[1].toString());
		int rows = services.listView.getAdapter().getCount();
		View last = row(services.listView, rows - 1);
		assertEquals("Dismiss", text(last, R.id.actionbtn));
		last.findViewById(R.id.actionbtn).performClick();
		assertEquals(rows - 1, services.listView.getAdapter().getCount());
		assertFalse(text(row(services.listView, rows - 2), R.id.title).startsWith("Tip"));
	}

	/** While the next page of plain rows loads, the see-more row shows its spinner, even in a row recycled from another. */
	@Test
	public void seeMoreRowShowsItsSpinnerWhileThePageLoads() throws Exception {
		Map<String, Object> catalogue = list(105L);
		for (String title : new String[] { "Care", "Sizes" })
			((List<Object>) catalogue.get("Entries")).add(Map.of("Row", "list", "Title", title, "Match", Map.of("Section", "")));
		CListActivity list = openList(4);
		assertEquals(5, list.listView.getAdapter().getCount());
		row(list.listView, 4).performClick();
		for (int i = 0; i < 500 && !list.loading; i++)
			Thread.sleep(10);
		View more = list.listView.getAdapter().getView(4, row(list.listView, 0), list.listView);
		assertEquals(View.GONE, more.findViewById(R.id.title).getVisibility());
		assertEquals(View.VISIBLE, more.findViewById(R.id.loading).getVisibility());
		assertTrue(waitFor(() -> !list.loading && list.listView.getAdapter().getCount() == 5));
	}

	/** A full list of plain rows: a row's one action is on its button and runs from it. */
	@Test
	public void fullListRowButtonRunsItsAction() {
		list(104L).put("Entries", list(105L).get("Entries"));
		CListFullActivity list = open(startMain(), 3);
		waitFor(() -> !list.isLoading && list.listView.getAdapter().getCount() == 3);
		View info = row(list.listView, 2).findViewById(R.id.actionbtn);
		assertEquals(View.VISIBLE, info.getVisibility());
		info.performClick();
		assertEquals("a2", ((ContentShowActivity) openNext(list)).getIntent().getStringExtra("SourceID"));
	}

	/** A list of style 6 comes whole, on one page. */
	@Test
	public void allNewsComesOnOnePage() {
		CListActivity list = openList(5);
		assertEquals(6, list.listView.getAdapter().getCount());
		assertEquals("Ironing tips", text(row(list.listView, 5), R.id.title));
	}

	/** Posts show with their counts, open the post or its picture, page on and refresh. */
	@Test
	public void communityPostsOpenPageOnAndRefresh() {
		CListFullActivity list = open(startMain(), 3);
		waitFor(() -> !list.isLoading && list.listView.getAdapter().getCount() == 6);
		assertEquals("Community", list.titleText.getText().toString());
		View post = row(list.listView, 0);
		assertEquals("Mia Chen", text(post, R.id.Name));
		assertEquals("Comments 5", text(post, R.id.CommentNumber));
		post.findViewById(R.id.Picture).performClick();
		assertTrue(((ImageViewDialogActivity) openNext(list)).getIntent().getStringExtra("SourceID").endsWith("/sun.png"));
		tapRow(list.listView, 0);
		assertEquals("w1", ((WeiboDetailPageActivity) openNext(list)).getIntent().getStringExtra("SourceID"));
		tapRow(list.listView, 3);
		assertEquals("a3", ((ContentShowActivity) openNext(list)).getIntent().getStringExtra("SourceID"));
		row(list.listView, 3).findViewById(R.id.imgsmall).performClick();
		assertTrue(((ImageViewerActivity) openNext(list)).getIntent().getStringExtra("SourceID").endsWith("/sun.png"));

		list.listView.setSelection(5);
		assertTrue(waitFor(() -> !list.isLoading && text(row(list.listView, 5), R.id.title).equals("Tee of the week")));
		assertEquals(6, list.listView.getAdapter().getCount());
		assertEquals(View.VISIBLE, row(list.listView, 5).findViewById(R.id.actionbtn).getVisibility());

		GridView menu = list.menuBar.listView;
		View refresh = menu.getAdapter().getView(menu.getAdapter().getCount() - 1, null, menu);
		assertEquals("Refresh", text(refresh, R.id.name));
		refresh.performClick();
		assertTrue(waitFor(() -> !list.isLoading && list.listView.getAdapter().getCount() == 6
				&& text(row(list.listView, 5), R.id.title).equals("See more")));
		assertEquals(1, list.currentPage);
	}

	/** The full list: a refused list shows the server's message; a failed request offers Retry. */
	@Test
	public void fullListFailuresOfferRetry() throws Exception {
		List<Object> lists = (List<Object>) server.data.get("Lists");
		Object community = list(104L);
		lists.remove(community);
		main home = startMain();
		CListFullActivity list = open(home, 3);
		AlertDialog refused = shown(d -> "This list is not available.".contentEquals(shadowOf(d).getTitle()));
		waitFor(() -> !list.isLoading);
		assertEquals("This list is not available.", text(row(list.listView, 0), R.id.loadingtext));
		lists.add(community);
		shadowOf(refused).clickOnItem(0);
		assertTrue(waitFor(() -> !list.isLoading && list.listView.getAdapter().getCount() == 6));

		server.stop();
		CListFullActivity again = open(home, 3);
		AlertDialog error = retryDialog();
		server = ContentServer.start(18080);
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(waitFor(() -> !again.isLoading && again.listView.getAdapter().getCount() == 6));
		assertEquals("Mia Chen", text(row(again.listView, 0), R.id.Name));
	}
}
