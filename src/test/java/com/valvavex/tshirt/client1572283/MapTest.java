package com.valvavex.tshirt.client1572283;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stores on the map, their place card and the map following the device's fix. */
public class MapTest extends AppHost {
	private static long clock = SystemClock.uptimeMillis();

	private static CListMapActivity openStores() {
		main home = startMain();
		home.gridView.performItemClick(null, 6, 6);
		return openNext(home);
	}

	/** A finger's tap just below and right of the map's middle, on the centred place's marker. */
	private static void tapMiddle() {
		View map = CListMapActivity.mapView;
		float x = map.getWidth() / 2f + 5, y = map.getHeight() / 2f + 5;
		clock += 1000;
		map.dispatchTouchEvent(MotionEvent.obtain(clock, clock, MotionEvent.ACTION_DOWN, x, y, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(clock, clock + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The location button on, the device's fix at Store Xuhui: the map centres there. */
	private static void followToXuhui(CListMapActivity map) {
		map.findViewById(R.id.locationbtn).performClick();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.1880);
		fix.setLongitude(121.4365);
		shadowOf((LocationManager) map.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
		waitFor(() -> map.locationData.latitude == 31.1880);
	}

	@SuppressWarnings("unchecked")
	private List<Object> stores() {
		List<Object> lists = (List<Object>) server.data.get("Lists");
		Map<String, Object> stores = (Map<String, Object>) lists.stream().filter(l -> ((Map<?, ?>) l).get("ActionID").equals(110L)).findFirst().get();
		return (List<Object>) stores.get("Entries");
	}

	private static String bubble() {
		View pop = CListMapActivity.popView;
		return pop.getVisibility() == View.VISIBLE ? ((TextView) pop.findViewById(R.id.title)).getText().toString() : null;
	}

	/** The stores stand as markers; a tap names one, a second opens its card, whose phone dials. */
	@Test
	public void markerShowsItsNameThenItsCardThatDials() {
		CListMapActivity map = openStores();
		assertTrue(waitFor(() -> map.itemOverlay != null));
		assertEquals(3, map.overlayItems.size());
		assertEquals(31188000, map.overlayItems.get(1).getPoint().getLatitudeE6());
		tapMiddle();
		assertEquals("Store Jing'an", bubble());
		tapMiddle();
		MapCardActivity card = openNext(map);
		assertEquals("Store Jing'an", card.titleText.getText().toString());
		assertEquals("1 Nanjing Road, Shanghai", MapCardActivity.getAddressView(card).getText().toString());
		MapCardActivity.getCallButton(card).performClick();
		Intent dial = shadowOf(card).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:+862155500100", dial.getDataString());
	}

	/** The location button makes the map follow the device's fix; pressed again, fixes are left alone. */
	@Test
	public void locationButtonMakesTheMapFollowTheFix() {
		CListMapActivity map = openStores();
		assertTrue(waitFor(() -> map.itemOverlay != null));
		followToXuhui(map);
		tapMiddle();
		assertEquals("Store Xuhui", bubble());

		map.findViewById(R.id.locationbtn).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(map.locationClient.isStarted());
	}

	/** A first place without coordinates leaves the map without markers. */
	@Test
	public void placeWithoutCoordinatesFirstLeavesTheMapUnset() {
		List<Object> entries = stores();
		entries.add(0, entries.remove(3));
		CListMapActivity map = openStores();
		waitFor(() -> map.actionData != null);
		assertNull(map.itemOverlay);
	}

	/** A place without coordinates before the others: each marker after it still shows and opens its own place. */
	@Test
	public void placeWithoutCoordinatesKeepsTheOtherMarkersPlaces() {
		List<Object> entries = stores();
		entries.add(1, entries.remove(3));
		CListMapActivity map = openStores();
		assertTrue(waitFor(() -> map.itemOverlay != null));
		followToXuhui(map);
		tapMiddle();
		assertEquals("Store Xuhui", bubble());
		tapMiddle();
		MapCardActivity card = openNext(map);
		assertEquals("Store Xuhui", card.titleText.getText().toString());
	}
}
