/*
 * Opens the channel in home's grid cell 8 and checks ContentActivityGroup's tab fields and the
 * child that its LocalActivityManager runs. The second test edits the server's data for group 9
 * before the app starts, so the app reads the changed title.
 */
package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.widget.GridView;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A channel's tabs (ContentActivityGroup), each tab's screen running inside the group. */
public class ChannelTest extends AppHost {
	/** News opens with its three tabs and the first tab's list inside; a tab tap switches the list; back closes the channel. */
	@Test
	public void channelShowsItsTabsAndSwitchesBetweenThem() {
		ContentActivityGroup channel = openNews();
		assertEquals(3, channel.tabItems.length);
		assertEquals("Sale", channel.tabItems[1].tabName.getText().toString());
		Activity first = channel.getLocalActivityManager().getCurrentActivity();
		assertEquals(CListActivity.class, first.getClass());
		assertEquals("new", first.getIntent().getStringExtra("SourceID"));
		assertTrue(first.getIntent().getBooleanExtra("InnerMode", false));
		// The child's list fills only after the server answers, so the looper is pumped until the
		// list has rows.
		assertTrue(waitFor(() -> ((CListActivity) first).listView.getAdapter() != null && ((CListActivity) first).listView.getAdapter().getCount() > 0));

		// Switching tabs takes effect at once: the new child and the colours are checked with no
		// wait.
		channel.tabItems[1].performClick();
		Activity second = channel.getLocalActivityManager().getCurrentActivity();
		assertEquals("sale", second.getIntent().getStringExtra("SourceID"));
		assertEquals(1, channel.currentIndex);
		assertEquals(channel.getResources().getColor(R.color.submenuCurrentColor), channel.tabItems[1].tabName.getCurrentTextColor());
		assertEquals(channel.getResources().getColor(R.color.submenuOtherColor), channel.tabItems[0].tabName.getCurrentTextColor());

		channel.backButton.performClick();
		assertTrue(channel.isFinishing());
	}

	/** A tab whose action has no title is named "Channel". */
	@Test
	public void untitledTabIsNamedChannel() {
		news().get(1).put("Title", "");
		ContentActivityGroup channel = openNews();
		assertEquals("Channel", channel.tabItems[1].tabName.getText().toString());
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> news() {
		// ZID is compared with 9L, a Long; an Integer 9 would not be equal to a Long value.
		for (Object group : (List<Object>) server.data.get("Groups"))
			if (((Map<String, Object>) group).get("ZID").equals(9L))
				return (List<Map<String, Object>>) ((Map<String, Object>) group).get("Items");
		throw new AssertionError("no channel 9");
	}

	private static ContentActivityGroup openNews() {
		main home = startMain();
		GridView grid = home.gridView;
		// Position and id are both 8, and the clicked view is a fresh cell that the adapter builds
		// for that position.
		grid.performItemClick(grid.getAdapter().getView(8, null, grid), 8, 8);
		return openNext(home);
	}
}
