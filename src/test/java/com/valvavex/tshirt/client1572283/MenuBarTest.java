package com.valvavex.tshirt.client1572283;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import com.valvavex.tshirt.client1572283.view.BaseMenuBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu bar under a screen's title bar. */
public class MenuBarTest extends AppHost {
	/** The menu button shows Home and the page's items; an item starts its action, Home returns to the home page, a title touch hides the bar. */
	@Test
	public void menuBarStartsItemsAndGoesHome() {
		CListGridImgTxtActivity shop = openShop();
		BaseMenuBar bar = shop.menuBar;
		assertEquals(View.GONE, bar.getVisibility());
		shop.btn_menu.performClick();
		settle();
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals("Home", label(bar, 0));
		assertEquals("Search", label(bar, 1));

		cell(bar, 1).performClick();
		settle();
		assertEquals(View.GONE, bar.getVisibility());
		ShadowActivity.IntentForResult search = shadowOf(shop).getNextStartedActivityForResult();
		assertEquals(CListActivity.class.getName(), search.intent.getComponent().getClassName());
		assertEquals("&Keyword=tee", search.intent.getStringExtra("ActionParam"));

		shop.btn_menu.performClick();
		settle();
		shop.titlebar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, shop.titlebar.getWidth() / 2, shop.titlebar.getHeight() / 2, 0));
		settle();
		assertEquals(View.GONE, bar.getVisibility());

		shop.btn_menu.performClick();
		settle();
		cell(bar, 0).performClick();
		Intent home = shadowOf(shop).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
	}

	/** A cell whose label names a known action gets the bundled icon; any other falls back to the item's icon URL. */
	@Test
	public void cellIconsComeFromTheLabelElseFromTheUrl() {
		Map<String, Object> buy = new HashMap<String, Object>();
		buy.put("ActionType", 15L);
		buy.put("ActionID", 801L);
		buy.put("Title", "Buy");
		shopMenu().add(buy);
		shopMenu().get(0).put("IconUrl", "{host}/pictures/32x32/grey.png");
		CListGridImgTxtActivity shop = openShop();
		BaseMenuBar bar = shop.menuBar;
		assertEquals("Buy", label(bar, 2));
		ImageView searchIcon = (ImageView) cell(bar, 1).findViewById(R.id.icon);
		ImageView buyIcon = (ImageView) cell(bar, 2).findViewById(R.id.icon);
		assertNotNull(buyIcon.getBackground());
		assertNull(searchIcon.getBackground());
		assertTrue(waitFor(() -> searchIcon.getDrawable() != null));
		assertEquals(64, searchIcon.getDrawable().getIntrinsicWidth());
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> shopMenu() {
		for (Object list : (List<Object>) server.data.get("Lists"))
			if (((Map<String, Object>) list).get("ActionID").equals(103L))
				return (List<Map<String, Object>>) ((Map<String, Object>) list).get("MenuItems");
		throw new AssertionError("no list 103");
	}

	/** Taps Shop on the home page and waits until its screen has loaded its menu. */
	private static CListGridImgTxtActivity openShop() {
		main home = startMain();
		GridView grid = home.gridView;
		grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
		CListGridImgTxtActivity shop = openNext(home);
		assertTrue(waitFor(() -> shop.menuBar.adapter != null));
		return shop;
	}

	private static View cell(BaseMenuBar bar, int position) {
		return bar.listView.getAdapter().getView(position, null, bar.listView);
	}

	private static String label(BaseMenuBar bar, int position) {
		return ((TextView) cell(bar, position).findViewById(R.id.name)).getText().toString();
	}

	/** Lets the bar's slide animation run to its end. */
	private static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}
}
