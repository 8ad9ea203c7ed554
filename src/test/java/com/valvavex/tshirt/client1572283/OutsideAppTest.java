package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;

import com.google.zxing.client.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Calling, opening a link or another app, and scanning a QR code. */
public class OutsideAppTest extends AppHost {
	/** Home, the Services channel, then the row at the given position; the list stays open. */
	private static Activity tapService(int row) {
		main home = startMain();
		home.gridView.performItemClick(null, 11, 11);
		Activity list = openNext(home);
		ListView rows = ((CListActivity) list).listView;
		waitFor(() -> rows.getAdapter().getCount() > 1);
		rows.getAdapter().getView(row, null, rows).performClick();
		return list;
	}

	/** "Call the shop" fills the shop's number into the dialer. */
	@Test
	public void callRowOpensTheDialer() {
		Intent dial = shadowOf(tapService(7)).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:+15550100", dial.getDataString());
		assertNull(dial.getExtras());
	}

	/** A link row opens the browser; an app row opens the app when installed, else the server's page in its place. */
	@Test
	public void linkAndAppRows() {
		Activity list = tapService(8);
		Intent browser = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.example.com/", browser.getDataString());

		((CListActivity) list).listView.getAdapter().getView(10, null, ((CListActivity) list).listView).performClick();
		Intent guide = shadowOf(list).getNextStartedActivity();
		assertEquals(ContentShowActivity.class.getName(), guide.getComponent().getClassName());
		assertEquals("a2", guide.getStringExtra("SourceID"));

		ComponentName sizes = new ComponentName("com.example.sizes", "com.example.sizes.Start");
		shadowOf(list.getPackageManager()).addActivityIfNotPresent(sizes);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(list.getPackageManager()).addIntentFilterForActivity(sizes, launcher);
		((CListActivity) list).listView.getAdapter().getView(10, null, ((CListActivity) list).listView).performClick();
		Intent app = shadowOf(list).getNextStartedActivity();
		assertEquals(sizes, app.getComponent());
		assertNull(app.getExtras());
	}

	/** "Scan a tag" starts the scanner for 60234; the list stays open on its answer. */
	@Test
	public void scanRowStartsTheScanner() {
		Activity list = tapService(9);
		ShadowActivity.IntentForResult scan = shadowOf(list).getNextStartedActivityForResult();
		assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
		assertEquals(60234, scan.requestCode);
		shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "TEE-42"));
		assertFalse(list.isFinishing());
	}
}
