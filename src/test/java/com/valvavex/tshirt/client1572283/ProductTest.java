/*
 * Tests open a product page from the home page's Tees grid and check what it shows and what each
 * click starts. lightTees clicks the first home cell, then the first cell of the two-cell grid
 * that opens, and waits until that grid shows three tees. openTee clicks one of those cells and
 * waits for the product's title. The retry test stops the shared server before clicking a tee, so
 * the first load fails, and starts it again on port 18080 before pressing Retry.
 */
package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;

import org.junit.Test;

import contentserver.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A product's page and its photo album. */
public class ProductTest extends AppHost {
	private main home;

	/** From the home page's Tees grid, light colours, the tee at this cell (t1, t5, t6). */
	private CListGridActivity lightTees() {
		home = startMain();
		home.gridView.performItemClick(null, 0, 0);
		CListGridActivity grid = openNext(home);
		// The grid first shows two cells; after clicking the first one, the same grid loads again
		// until it holds three.
		waitFor(() -> !grid.loading && grid.gridView.getChildCount() == 2);
		grid.gridView.getChildAt(0).performClick();
		waitFor(() -> !grid.loading && grid.gridView.getChildCount() == 3);
		return grid;
	}

	private static CommodityDetailPageActivity openTee(CListGridActivity grid, int cell) {
		grid.gridView.getChildAt(cell).performClick();
		CommodityDetailPageActivity product = openNext(grid);
		// A non-empty title means the product's data has arrived, not only the activity.
		waitFor(() -> !product.loading && product.itemTitle.getText().length() > 0);
		return product;
	}

	/** The tee's fields, buy, reviews and related goods; its picture opens the album, whose last page has no picture. */
	@Test
	public void productShowsItsFieldsBuysAndFlipsThroughItsPhotos() {
		CommodityDetailPageActivity product = openTee(lightTees(), 0);
		assertEquals("Classic White Tee", product.itemTitle.getText().toString());
		assertEquals("24.90", product.originalPrice.getText().toString());
		// Only the strike-through bit is checked, so other paint flags may also be set.
		assertTrue((product.originalPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertEquals("Buy now", product.buyGoodsText.getText().toString());
		product.buyGoodsLayout.performClick();
		assertEquals("t1", ((PaylistActivity) openNext(product)).getIntent().getStringExtra("SourceID"));

		product.remarkLayout.performClick();
		// The reviews screen receives what to list only through its ActionID extra.
		assertEquals(130, ((CListFullActivity) openNext(product)).getIntent().getIntExtra("ActionID", 0));
		GridView related = product.relateGoodsGrid;
		assertEquals(2, related.getAdapter().getCount());
		// The cell is built straight from the adapter rather than taken from the laid-out grid.
		related.getAdapter().getView(0, null, related).performClick();
		assertEquals("t2", ((CommodityDetailPageActivity) openNext(product)).getIntent().getStringExtra("SourceID"));

		product.goodsPicture.performClick();
		AlbumActivity album = openNext(product);
		assertEquals("1/3", album.numberView.getText().toString());
		Gallery photos = album.gallery;
		// After each selection the page counter is polled with waitFor rather than read at once.
		photos.setSelection(1);
		assertTrue(waitFor(() -> "2/3".equals(album.numberView.getText().toString())));
		photos.setSelection(2);
		assertTrue(waitFor(() -> "3/3".equals(album.numberView.getText().toString())));
		// On the third photo the album's main view has touch turned off.
		assertTrue(!album.mainview.touchEnabled);
	}

	/** A sold-out tee: no struck price, and its disabled button does nothing. */
	@Test
	public void soldOutButtonDoesNothing() {
		CommodityDetailPageActivity product = openTee(lightTees(), 2);
		assertEquals("Grey Raglan", product.itemTitle.getText().toString());
		assertEquals(View.GONE, product.originalPrice.getVisibility());
		assertEquals("Sold out", product.buyGoodsText.getText().toString());
		product.buyGoodsLayout.performClick();
		// No next started activity means the click on the sold-out button was ignored.
		assertNull(shadowOf(product).getNextStartedActivity());
	}

	/** A failed request offers Retry, which loads the page. */
	@Test
	public void failedRequestOffersRetry() throws Exception {
		CListGridActivity grid = lightTees();
		// With the server stopped, the product request fails and the retry dialog appears.
		server.stop();
		grid.gridView.getChildAt(1).performClick();
		CommodityDetailPageActivity product = openNext(grid);
		AlertDialog error = retryDialog();
		// The server restarts on the same port before Retry is pressed, so the reload can reach
		// it.
		server = ContentServer.start(18080);
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(waitFor(() -> "Green Pocket Tee".equals(product.itemTitle.getText().toString())));
	}
}
