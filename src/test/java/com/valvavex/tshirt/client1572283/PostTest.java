/*
 * Opens posts from the home page's Community channel (grid item 3) through CListFullActivity into
 * WeiboDetailPageActivity, and from a post's author into PersonDetailPageActivity. Pages load from
 * the local content server, so each step waits on the activity's loading flag and on filled views.
 * Row 0 is post w1 by Mia Chen, row 1 is w2 by Leo Park, and row 2 is a forward. The stored login
 * decides whether the author shows as followed. It is applied only once per run, so the static
 * flag is reset after each test.
 */
package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import contentserver.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A post with its comments and forwards, and its author's page. */
public class PostTest extends AppHost {
	/** The start applies a stored login once per run of the app: this test's login ends with it. */
	@After
	public void endTheRun() {
		// The flag is static, so without this reset the next test's start would skip its own
		// stored login.
		main.loggedIn = false;
	}

	/** From the home page's Community list, the post of this row (0: w1, 1: w2). */
	private static WeiboDetailPageActivity openPost(int row) {
		main home = startMain();
		home.gridView.performItemClick(null, 3, 3);
		CListFullActivity list = openNext(home);
		// getChildAt needs laid-out rows, so the wait is on child views and not only on the
		// adapter.
		waitFor(() -> !list.isLoading && list.listView.getChildCount() > 1);
		list.listView.getChildAt(row).performClick();
		return openNext(list);
	}

	private static boolean loaded(WeiboDetailPageActivity post) {
		// Both conditions are required, so a post counts as loaded only once its author's name is
		// filled in.
		return !post.loading && post.authorView.getText().length() > 0;
	}

	private static String text(ListView list, int row, int id) {
		// A fresh row view is built from the adapter, so rows can be read even if they are not
		// laid out.
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
	}

	/** The post with its comments (more on "see more"), forwards tab, text link and Forward button. */
	@Test
	public void postShowsCommentsThatPageOnAndForwards() {
		WeiboDetailPageActivity post = openPost(0);
		assertTrue(waitFor(() -> loaded(post)));
		assertEquals("Mia Chen", post.authorView.getText().toString());
		assertEquals(View.VISIBLE, post.imageView.getVisibility());
		assertEquals("Comments :5", post.commentTab.getText().toString());
		ListView list = post.listView;
		// Before paging there are four rows; clicking the row at index 3 loads more, and the
		// adapter grows to five.
		assertEquals(4, list.getAdapter().getCount());
		list.getAdapter().getView(3, null, list).performClick();
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 5));
		assertTrue(text(list, 4, R.id.content).length() > 0);

		post.forwardTab.performClick();
		// The forwards tab is tab 2 and lists two rows.
		assertTrue(waitFor(() -> post.currentTab == 2 && list.getAdapter().getCount() == 2));

		Spanned content = (Spanned) post.contentView.getText();
		ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
		// The first link in the post's text opens the detail page for item t3.
		links[0].onClick(post.contentView);
		assertEquals("t3", ((CommodityDetailPageActivity) openNext(post)).getIntent().getStringExtra("SourceID"));
		post.firstButton.performClick();
		// The post's first button opens the action form with ActionID 740.
		assertEquals(740, ((ActionActivity) openNext(post)).getIntent().getIntExtra("ActionID", 0));
	}

	/** A forwarded post shows the post it forwards. */
	@Test
	public void forwardShowsTheForwardedPost() {
		main home = startMain();
		home.gridView.performItemClick(null, 3, 3);
		CListFullActivity list = openNext(home);
		// More than two children are needed, so that row 2, the forward, exists.
		waitFor(() -> !list.isLoading && list.listView.getChildCount() > 2);
		list.listView.getChildAt(2).performClick();
		WeiboDetailPageActivity post = openNext(list);
		assertTrue(waitFor(() -> loaded(post)));
		// A forward has no image of its own; instead retweetLayout shows the post it forwards and
		// that post's author.
		assertEquals(View.GONE, post.imageView.getVisibility());
		assertEquals(View.VISIBLE, post.retweetLayout.getVisibility());
		assertEquals("Mia Chen", post.retweetAuthorView.getText().toString());
	}

	/** A failed request offers Retry, which loads the post. */
	@Test
	public void failedRequestOffersRetry() throws Exception {
		main home = startMain();
		home.gridView.performItemClick(null, 3, 3);
		CListFullActivity list = openNext(home);
		waitFor(() -> !list.isLoading && list.listView.getChildCount() > 1);
		// The server is stopped only after the list has loaded, so the failure hits the post's
		// request alone.
		server.stop();
		list.listView.getChildAt(1).performClick();
		WeiboDetailPageActivity post = openNext(list);
		AlertDialog error = retryDialog();
		// The server must be back on 18080 before Retry is pressed.
		server = ContentServer.start(18080);
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(waitFor(() -> loaded(post)));
		assertEquals("Leo Park", post.authorView.getText().toString());
	}

	/** The author's name opens their page: profile, counts, posts with their own counts; Chat only once followed. */
	@Test
	public void authorsPageShowsProfileAndPosts() {
		WeiboDetailPageActivity post = openPost(0);
		assertTrue(waitFor(() -> loaded(post)));
		post.authorView.performClick();
		PersonDetailPageActivity person = openNext(post);
		assertTrue(waitFor(() -> !person.loading && person.nameView.getText().length() > 0));
		assertEquals("Mia Chen", person.nameView.getText().toString());
		// "Follow" means the viewer does not follow this author, and Chat stays disabled.
		assertEquals("Follow", person.followButton.getText().toString());
		assertFalse(person.messageButton.isEnabled());
		ListView posts = person.personList;
		assertEquals(2, posts.getAdapter().getCount());
		// Each post row carries its own comment count; the first shows 5.
		assertEquals("Comments 5", text(posts, 0, R.id.CommentNumber));
		posts.getAdapter().getView(1, null, posts).performClick();
		assertEquals("w4", ((WeiboDetailPageActivity) openNext(person)).getIntent().getStringExtra("SourceID"));
	}

	/** A followed person's page offers Unfollow and Chat, which opens the chat form. */
	@Test
	public void followedPersonOffersChat() {
		RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit()
				.putString("loginstr", "d3m0c0ffee5eed5a1tfeedbead000001").commit();
		WeiboDetailPageActivity post = openPost(1);
		assertTrue(waitFor(() -> loaded(post)));
		post.authorView.performClick();
		PersonDetailPageActivity person = openNext(post);
		assertTrue(waitFor(() -> !person.loading && person.nameView.getText().length() > 0));
		assertEquals("Leo Park", person.nameView.getText().toString());
		assertEquals("Unfollow", person.followButton.getText().toString());
		assertTrue(person.messageButton.isEnabled());
		person.messageButton.performClick();
		// Chat opens the action form with ActionID 730.
		assertEquals(730, ((ActionActivity) openNext(person)).getIntent().getIntExtra("ActionID", 0));
	}
}
