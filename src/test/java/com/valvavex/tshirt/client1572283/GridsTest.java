/*
 * Drives the three grid-style screens opened from home grid positions 0, 1 and 2 against the
 * inherited content server. Each test opens a screen through open. It then polls with waitFor on
 * the screen's loading flag together with child or adapter counts, because pages arrive
 * asynchronously. The last test repeats the opening for all three positions with the server
 * stopped, then restarted on port 18080, to reach each screen's Retry dialog.
 */
package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import contentserver.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The picture grid, the big-picture gallery and the picture-and-text grid. */
public class GridsTest extends AppHost {
	/**
	 * The result is cast to whatever screen type the caller assigns it to, so a wrong expected
	 * type fails with ClassCastException at that assignment.
	 */
	private static <T extends Activity> T open(main home, int position) {
		home.gridView.performItemClick(null, position, position);
		return openNext(home);
	}

	private static String text(AdapterView<?> grid, int position, int id) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
	}

	/**
	 * Compares by identity with the placeholder bitmap, so a cell still holding graybmp counts as
	 * not yet loaded. The cell must be an ImageView with a BitmapDrawable, or the casts throw.
	 */
	private static boolean showsPicture(View cell, Bitmap placeholder) {
		return ((BitmapDrawable) ((ImageView) cell).getDrawable()).getBitmap() != placeholder;
	}

	/** One square picture per item; a colour reloads the grid, a tee opens. */
	@Test
	public void teeGridReloadsByColourAndOpensATee() {
		CListGridActivity grid = open(startMain(), 0);
		// Both conditions are needed: the loading flag alone could clear before the two cells are
		// laid out.
		waitFor(() -> !grid.loading && grid.gridView.getChildCount() == 2);
		assertEquals("Tees", grid.titleText.getText().toString());
		// Cell 1 is a colour. Tapping it reloads the grid to three cells, and the wait also
		// requires the third cell's real picture to have replaced the placeholder.
		grid.gridView.getChildAt(1).performClick();
		assertTrue(waitFor(() -> !grid.loading && grid.gridView.getChildCount() == 3
				&& showsPicture(grid.gridView.getChildAt(2), grid.graybmp)));
		grid.gridView.getChildAt(0).performClick();
		// After the colour reload, the first cell is the tee with source id t2.
		assertEquals("t2", ((CommodityDetailPageActivity) openNext(grid)).getIntent().getStringExtra("SourceID"));
	}

	/** Pictures with captions and shop cards; the last loaded picture loads the next page. */
	@Test
	public void lookbookLoadsTheNextPageAtItsLastPicture() {
		CListGalleryActivity gallery = open(startMain(), 1);
		AdapterView<?> pictures = gallery.findViewById(R.id.galleryimg);
		waitFor(() -> !gallery.isLoading && pictures.getAdapter() != null && pictures.getAdapter().getCount() == 3);
		assertEquals("Sunny day", text(pictures, 0, R.id.childtitle));
		assertEquals("¥22.00", text(pictures, 2, R.id.PromotionPrice));
		// Selecting the middle picture is expected to switch off touch on the main view.
		pictures.setSelection(1);
		assertTrue(waitFor(() -> !gallery.mainview.touchEnabled));
		// Selecting the last loaded picture (index 2) fetches page 2, which takes the count from 3
		// to 5.
		pictures.setSelection(2);
		assertTrue(waitFor(() -> !gallery.isLoading && pictures.getAdapter().getCount() == 5));
		assertEquals(2, gallery.currentPage);
		pictures.performItemClick(null, 0, 0);
		assertTrue(((ImageViewerActivity) openNext(gallery)).getIntent().getStringExtra("SourceID").endsWith("/sun.png"));
	}

	/** Shop cards in two columns, the next page on scrolling, a label's list, a tap opens. */
	@Test
	@Config(qualifiers = "h300dp")
	public void shopGridPagesFollowsItsLabelAndOpensATee() {
		// The screen is configured 300dp tall for this test, so only part of the loaded cards can
		// be visible at once.
		CListGridImgTxtActivity grid = open(startMain(), 2);
		// Four children are two rows in the two-column grid.
		waitFor(() -> !grid.isLoading && grid.gridView.getChildCount() == 4);
		assertEquals("Classic White Tee", text(grid.gridView, 0, R.id.title));
		assertEquals("¥19.90", text(grid.gridView, 0, R.id.PromotionPrice));
		// Selecting index 3, the last card of the first page, loads the next page: 4 cards become
		// 6.
		grid.gridView.setSelection(3);
		assertTrue(waitFor(() -> !grid.isLoading && grid.gridView.getAdapter().getCount() == 6));
		// getChildAt counts visible children only, so the grid is scrolled back to the top before
		// child 0 is tapped as item 0.
		grid.gridView.setSelection(0);
		waitFor(() -> grid.gridView.getFirstVisiblePosition() == 0);
		grid.gridView.getChildAt(0).performClick();
		assertEquals("t1", ((CommodityDetailPageActivity) openNext(grid)).getIntent().getStringExtra("SourceID"));

		TextView search = grid.findViewById(R.id.labellist).findViewById(R.id.text);
		assertEquals("Search", search.getText().toString());
		// Following the Search label replaces the list with its own 10 items and restarts paging
		// at page 1.
		search.performClick();
		assertTrue(waitFor(() -> !grid.isLoading && grid.gridView.getAdapter().getCount() == 10));
		assertEquals(1, grid.currentPage);
	}

	/** Each grid screen whose request fails offers Retry, which loads it. */
	@Test
	public void gridScreensOfferRetryWhenTheRequestFails() throws Exception {
		for (int position = 0; position < 3; position++) {
			main home = startMain();
			// The server stops after the home page has loaded, so only the screen's own request
			// fails.
			server.stop();
			Activity screen = open(home, position);
			AlertDialog error = retryDialog();
			server = ContentServer.start(18080);
			error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Each screen keeps its items in a different AdapterView: position 0 uses
			// gridcatalist, 1 uses galleryimg and 2 uses gridcdatalist.
			AdapterView<?> items = screen.findViewById(position == 0 ? R.id.gridcatalist : position == 1 ? R.id.galleryimg : R.id.gridcdatalist);
			assertTrue(waitFor(() -> items.getAdapter() != null && items.getAdapter().getCount() > 1));
			// The error dialog is dismissed so it is not still showing in the next iteration.
			error.dismiss();
		}
	}
}
