/*
 * Opens a picture from the Services channel's "Size chart" row in ImageViewerActivity, then drives
 * the viewer's menu. The picture is shown in a WebView that loads it through the local server's
 * image service on port 18080. Menu row 1 downloads the original file when external storage is
 * mounted and refuses when it is removed. Menu row 0 returns to the home screen. The storage state
 * is set before each opening, because the save reads it.
 */
package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Viewing a picture and saving it. */
public class PictureTest extends AppHost {
	/** Home, the Services channel, its "Size chart" row; then the viewer's menu. */
	private static ImageViewerActivity openChart() {
		main home = startMain();
		// Grid item 11 is the Services channel.
		home.gridView.performItemClick(null, 11, 11);
		Activity list = openNext(home);
		ListView rows = ((CListActivity) list).listView;
		// The rows load asynchronously; more than one row means the server's list has arrived.
		waitFor(() -> rows.getAdapter().getCount() > 1);
		rows.getAdapter().getView(6, null, rows).performClick();
		ImageViewerActivity viewer = openNext(list);
		// Opening the menu makes menuBar visible and fills its list, which menuRow relies on.
		viewer.btn_menu.performClick();
		return viewer;
	}

	private static void menuRow(ImageViewerActivity viewer, int row) {
		// Row 0 is Back home and row 1 is Download image.
		viewer.menuBar.listView.getAdapter().getView(row, null, viewer.menuBar.listView).performClick();
	}

	/** The picture loads through the image service; Download image saves the original to storage and says where. */
	@Test
	public void pictureShowsAndSaves() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ImageViewerActivity viewer = openChart();
		assertTrue(shadowOf((WebView) viewer.mainview.getChildAt(0)).getLastLoadedUrl().startsWith("http://127.0.0.1:18080/utility/ImageShow.ashx?LimitWidth="));
		assertEquals(View.VISIBLE, viewer.menuBar.getVisibility());
		menuRow(viewer, 1);
		assertEquals(viewer.getString(R.string.ready2save), ShadowToast.getTextOfLatestToast());
		File saved = new File(Environment.getExternalStorageDirectory(), "Downlaods/sizes.png");
		// The save is asynchronous. The ready2save toast comes first, then a toast with
		// messagestring3, a fullwidth colon and the saved file's path.
		waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith(viewer.getString(R.string.messagestring3)));
		assertEquals(viewer.getString(R.string.messagestring3) + "\uff1a" + saved.getPath(), ShadowToast.getTextOfLatestToast());
		// The saved bytes must equal the server's picture file, so the original is saved and not a
		// scaled copy.
		assertTrue(Arrays.equals(Files.readAllBytes(Paths.get("stubs/contentserver/pictures/sizes.png")), Files.readAllBytes(saved.toPath())));
	}

	/** Without storage the save is refused; a failed load is toasted; Back home goes to the home screen. */
	@Test
	public void noStorageLoadErrorAndBackHome() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		ImageViewerActivity viewer = openChart();
		menuRow(viewer, 1);
		assertEquals(viewer.getString(R.string.errorstring8), ShadowToast.getTextOfLatestToast());
		// A refused save creates no folder.
		assertFalse(new File(Environment.getExternalStorageDirectory(), "Downlaods").exists());
		WebView page = (WebView) viewer.mainview.getChildAt(0);
		// The viewer's own WebViewClient is called with a connection error; it toasts "Error: "
		// followed by the description.
		shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", "");
		assertEquals("Error: net::ERR_CONNECTION_REFUSED", ShadowToast.getTextOfLatestToast());
		menuRow(viewer, 0);
		Intent home = shadowOf(viewer).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		// CLEAR_TOP with SINGLE_TOP brings back the existing home screen instead of stacking a new
		// one.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
	}
}
