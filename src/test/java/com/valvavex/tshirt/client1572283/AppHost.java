package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import contentserver.ContentServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share, as the host (Robolectric) runs the app: the stand-in content server
 * with fresh data for each test, the start of main with one location fix, and the main looper
 * pumped while the app's worker threads wait for the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
	protected ContentServer server;

	@Before
	public void startServer() throws Exception {
		server = ContentServer.start(18080);
	}

	/**
	 * Robolectric's ActivityThread has no system context, which an activity group's child start asks
	 * for while the SDK-sandbox flag is on; a device has one. Turning the flag off lets the group
	 * start its tabs as on a device.
	 */
	@Before
	public void allowActivityGroups() {
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Pumps the main looper until the condition holds or 15 s pass; returns whether it held. */
	public static boolean waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return true;
			if (System.currentTimeMillis() > end)
				return false;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return false;
			}
		}
	}

	/** The last dialog shown, and showing still, that passes the check, once there is one. */
	public static AlertDialog shown(Predicate<AlertDialog> check) {
		AlertDialog[] last = { null };
		assertTrue(waitFor(() -> {
			for (Dialog d : ShadowDialog.getShownDialogs())
				if (d instanceof AlertDialog && d.isShowing() && check.test((AlertDialog) d))
					last[0] = (AlertDialog) d;
			return last[0] != null;
		}));
		return last[0];
	}

	/** The load-error dialog: its positive button is Retry. */
	public static AlertDialog retryDialog() {
		return shown(d -> d.getButton(DialogInterface.BUTTON_POSITIVE) != null
				&& "Retry".contentEquals(d.getButton(DialogInterface.BUTTON_POSITIVE).getText()));
	}

	/** Presses a dialog's button and lets the main thread run what it posted. */
	public static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		waitFor(() -> true);
	}

	/** Starts main as the launcher does, gives it a location fix and waits for the home page. */
	public static main startMain() {
		return startMain(null);
	}

	/** Starts the app with the given intent (null: the launcher's), gives it a location fix and waits for its home page. */
	public static main startMain(Intent intent) {
		main activity = Robolectric.buildActivity(main.class, intent).setup().get();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.2304);
		fix.setLongitude(121.4737);
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		View home = activity.findViewById(R.id.catall);
		waitFor(() -> home.getVisibility() == View.VISIBLE);
		return activity;
	}

	/** Starts, as the system would, the screen that an activity asked for last. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T openNext(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
