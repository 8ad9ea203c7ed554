/*
 * Polls the main looper every 100 ms until the home view is visible or 30 s pass, without failing
 * either way. It then runs posted work once more and renders the decor view at a fixed 480 by 800
 * into a PNG. Finally it prints every visible non-empty text, including those of a dialog that is
 * still showing.
 */
package com.valvavex.tshirt.client1572283;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import contentserver.ContentServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start (Robolectric is the host here): with the stand-in content server on
 * this machine, launch the launcher activity main, give it one location fix, pump the main looper
 * until the home page shows or 30 s pass, save the screen to target/start.png and print its texts.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	/**
	 * Has no assertions: it fails only if a step throws, and its result is the printed lines and
	 * the image.
	 */
	@Test
	public void start() throws Exception {
		// The finally block stops the server even when a step throws, so it is not left running
		// after a failure.
		ContentServer server = ContentServer.start(18080);
		try {
			main activity = Robolectric.buildActivity(main.class).setup().get();
			Location fix = new Location(LocationManager.GPS_PROVIDER);
			fix.setLatitude(31.2304);
			fix.setLongitude(121.4737);
			shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
			View home = activity.findViewById(R.id.catall);
			for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end && home.getVisibility() != View.VISIBLE;) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(100);
			}
			// One more second and one more idle let work that worker threads posted after the home
			// view appeared reach the screen before the capture.
			Thread.sleep(1000);
			shadowOf(Looper.getMainLooper()).idle();
			View screen = activity.getWindow().getDecorView();
			// The decor view is measured with exact specs and laid out at the bitmap's size, so it
			// draws into all 480 by 800 pixels.
			screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			screen.layout(0, 0, 480, 800);
			Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream("target/start.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("home page shown: " + (home.getVisibility() == View.VISIBLE) + "; screen saved to target/start.png");
			printTexts(screen);
			// getLatestDialog can be null or a dismissed dialog, hence both checks.
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("dialog:");
				printTexts(dialog.getWindow().getDecorView());
			}
		} finally {
			server.stop();
		}
	}

	private static void printTexts(View view) {
		// An invisible or gone view returns here, so none of its children are printed either.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
