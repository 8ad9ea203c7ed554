/*
 * Checks that a level left-to-right slide over a screen's main view finishes a list screen. It
 * also checks that the same slide leaves a gallery open once the gallery has moved past its first
 * picture, where its main view's touchEnabled has turned false.
 */
package com.valvavex.tshirt.client1572283;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A left-to-right slide over a screen does what its back button does, except where the content keeps drags. */
public class SlideTest extends AppHost {
	/** A finger's level drag from the left of the view to its right. */
	private static void slideRight(View view) {
		long t = SystemClock.uptimeMillis();
		float y = view.getHeight() / 2f;
		// The finger goes down at x 10, moves to 60 and then 200 at the same height, and lifts
		// after 150 ms, a level 190-pixel drag.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 200, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 200, y, 0));
	}

	@Test
	public void slideClosesAListButNotAGalleryAwayFromItsFirstPicture() {
		main home = startMain();
		home.gridView.performItemClick(null, 4, 4);
		CListActivity list = openNext(home);
		waitFor(() -> !list.loading && list.listView.getAdapter().getCount() > 1);
		slideRight(list.mainview);
		assertTrue(list.isFinishing());

		home.gridView.performItemClick(null, 1, 1);
		CListGalleryActivity gallery = openNext(home);
		AdapterView<?> pictures = gallery.findViewById(R.id.galleryimg);
		// Waiting for three pictures means the gallery has loaded, so selection 1 exists.
		waitFor(() -> !gallery.isLoading && pictures.getAdapter() != null && pictures.getAdapter().getCount() == 3);
		pictures.setSelection(1);
		// Moving off the first picture turns touchEnabled off before the slide is sent.
		assertTrue(waitFor(() -> !gallery.mainview.touchEnabled));
		slideRight(gallery.mainview);
		assertFalse(gallery.isFinishing());
	}
}
