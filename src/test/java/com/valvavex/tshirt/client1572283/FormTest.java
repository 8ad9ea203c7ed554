package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The server form with its choices, photo and file, and the server command it runs. */
public class FormTest extends AppHost {
	/** Home, the Services channel, then the row at the given position, as the user taps them. */
	private static Activity openService(int row) {
		main home = startMain();
		home.gridView.performItemClick(null, 11, 11);
		CListActivity list = openNext(home);
		ListView rows = list.listView;
		waitFor(() -> rows.getAdapter().getCount() > 1);
		rows.getAdapter().getView(row, null, rows).performClick();
		return list;
	}

	private static ActionActivity openForm() {
		ActionActivity form = openNext(openService(0));
		waitFor(() -> form.loaded);
		return form;
	}

	private static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Waits for the dialog that follows the spinner. */
	private static AlertDialog answer() {
		waitFor(() -> !(dialog() instanceof ProgressDialog) && dialog().isShowing());
		return dialog();
	}

	/** A topic refills the subtopics, the camera's photo is attached, Send posts it all. */
	@Test
	public void formSendsChoicesTextAndPhoto() throws Exception {
		ActionActivity form = openForm();
		LinearLayout fields = form.actionLayout;
		Spinner topic = (Spinner) fields.getChildAt(3), subtopic = (Spinner) fields.getChildAt(5);
		topic.setSelection(2);
		waitFor(() -> subtopic.getAdapter().getItem(0).equals("Something is broken"));
		subtopic.setSelection(1);
		((EditText) fields.getChildAt(1)).setText("Ann");
		((EditText) fields.getChildAt(7)).setText("Loving it");

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		fields.getChildAt(8).performClick();
		Intent camera = shadowOf(form).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		Files.write(photo.toPath(), new byte[] { 1, 2, 3 });
		shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
		assertEquals(photo.getPath(), ((TextView) fields.getChildAt(9)).getText().toString());

		((LinearLayout) fields.getChildAt(12)).getChildAt(0).performClick();
		waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
		Activity result = openNext(form);
		assertEquals("Thank you, Ann. Your message about App / An idea is ticket #1 (1 files attached).",
				shadowOf(dialog()).getMessage().toString());
		assertEquals(3, server.files.get("camera.jpg").length);
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(result::isFinishing);
		shadowOf(form).receiveResult(result.getIntent(), shadowOf(result).getResultCode(), null);
		assertTrue(form.isFinishing());
	}

	/** Without a storage card the photo button says so and starts no camera. */
	@Test
	public void photoWithoutStorageCardWarns() {
		ActionActivity form = openForm();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		form.actionLayout.getChildAt(8).performClick();
		assertEquals(form.getString(R.string.warnstring2) + "removed", shadowOf(dialog()).getMessage().toString());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	/** A topic without subtopics on the server gives its message as a toast; the old choices stay. */
	@Test
	public void catalogRefusalToastsAndKeepsChoices() {
		((Map) ((Map) ((Map) ((java.util.List) server.data.get("Forms")).get(0)).get("Catalogs")).get("subtopic")).remove("app");
		ActionActivity form = openForm();
		Spinner subtopic = (Spinner) form.actionLayout.getChildAt(5);
		((Spinner) form.actionLayout.getChildAt(3)).setSelection(2);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("There are no choices for this selection.", ShadowToast.getTextOfLatestToast());
		assertEquals("Shipping", subtopic.getAdapter().getItem(0));
	}

	/** While the server takes its time the form stays live; the subtopics come with its answer. */
	@Test
	public void slowCatalogKeepsTheFormLive() {
		ActionActivity form = openForm();
		Spinner subtopic = (Spinner) form.actionLayout.getChildAt(5);
		synchronized (server) {
			((Spinner) form.actionLayout.getChildAt(3)).setSelection(2);
			shadowOf(Looper.getMainLooper()).idle();
			assertNull(ShadowToast.getLatestToast());
		}
		assertTrue(waitFor(() -> subtopic.getAdapter().getItem(0).equals("Something is broken")));
	}

	/** A shown form leaves no loading thread behind. */
	@Test
	public void shownFormEndsItsLoader() {
		openForm();
		assertTrue(waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
				.noneMatch(f -> f.getClassName().equals("unnamed.ActionLoader"))));
	}

	/** A form the server refuses shows its message with Retry and Close; Close leaves. */
	@Test
	public void refusedFormOffersRetryAndClose() {
		((java.util.List) server.data.get("Forms")).remove(0);
		ActionActivity form = openForm();
		ShadowAlertDialog refusal = shadowOf(dialog());
		assertEquals("This form is not available.", refusal.getTitle().toString());
		assertEquals("Retry", refusal.getItems()[0].toString());
		refusal.clickOnItem(1);
		assertTrue(form.isFinishing());
	}

	/** A load that fails on the way offers Retry, which loads the form once the server answers. */
	@Test
	public void failedLoadRetries() throws Exception {
		Activity list = openService(0);
		server.stop();
		ActionActivity form = openNext(list);
		waitFor(() -> form.loaded);
		AlertDialog error = dialog();
		assertEquals(form.getString(R.string.prompt), shadowOf(error).getTitle().toString());
		server = contentserver.ContentServer.start(18080);
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> form.actionLayout.getChildCount() > 0);
		assertEquals("Your name", ((TextView) form.actionLayout.getChildAt(0)).getText().toString());
	}

	/** Taps the file list's row that shows the given name. */
	private static void tapFile(FileListActivity files, String name) {
		ListView rows = files.listView;
		for (int i = 1; i < rows.getAdapter().getCount(); i++)
			if (rows.getAdapter().getItem(i).equals(name)) {
				rows.getAdapter().getView(i, null, rows).performClick();
				return;
			}
		throw new AssertionError(name + " not listed");
	}

	/** The file button browses from "/" to a file; the confirmed file goes back and is uploaded. */
	@Test
	public void pickedFileIsSentWithTheForm() throws Exception {
		ActionActivity form = openForm();
		File chart = new File(form.getFilesDir(), "chart.txt");
		Files.write(chart.toPath(), "S M L".getBytes());
		form.actionLayout.getChildAt(10).performClick();
		FileListActivity files = openNext(form);
		assertEquals(form.getString(R.string.prev), ((TextView) files.listView.getAdapter().getView(0, null, files.listView).findViewById(R.id.title)).getText().toString());
		for (String name : chart.getAbsolutePath().substring(1).split("/"))
			tapFile(files, name);
		assertEquals(form.getString(R.string.warnstring4), shadowOf(dialog()).getMessage().toString());
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(files::isFinishing);
		shadowOf(form).receiveResult(files.getIntent(), shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
		assertEquals(chart.getAbsolutePath(), ((TextView) form.actionLayout.getChildAt(11)).getText().toString());

		((EditText) form.actionLayout.getChildAt(1)).setText("Ann");
		((EditText) form.actionLayout.getChildAt(7)).setText("My size?");
		((LinearLayout) form.actionLayout.getChildAt(12)).getChildAt(0).performClick();
		waitFor(() -> server.files.containsKey("chart.txt"));
		assertEquals("S M L", new String(server.files.get("chart.txt")));
	}

	/** The Up row lists the parent folder; Cancel on a file keeps the list open and returns nothing. */
	@Test
	public void fileListGoesUpAndCancelKeepsIt() throws Exception {
		ActionActivity form = openForm();
		File dir = new File(form.getFilesDir(), "docs");
		dir.mkdir();
		Files.write(new File(dir, "a.txt").toPath(), new byte[1500]);
		form.actionLayout.getChildAt(10).performClick();
		FileListActivity files = openNext(form);
		for (String name : dir.getAbsolutePath().substring(1).split("/"))
			tapFile(files, name);
		assertEquals(2, files.listView.getAdapter().getCount());
		assertTrue(((TextView) files.listView.getAdapter().getView(1, null, files.listView).findViewById(R.id.summary)).getText().toString().endsWith("    1KB"));
		tapFile(files, "a.txt");
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> !dialog().isShowing());
		assertTrue(!files.isFinishing());
		files.listView.getAdapter().getView(0, null, files.listView).performClick();
		assertEquals(dir.getParent(), FileListActivity.getPaths(files).get(0));
		tapFile(files, dir.getName());
	}

	/** A command row runs on the server behind a spinner and its answer shows in a dialog. */
	@Test
	public void commandShowsItsAnswer() {
		Activity list = openService(1);
		answer();
		assertEquals("You like Red Crew Tee. Likes so far: 1.", shadowOf(dialog()).getMessage().toString());
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> !dialog().isShowing());
		assertTrue(!list.isFinishing());
	}

	/** A command answering with several items offers them with Cancel; a pick starts it. */
	@Test
	public void commandChoicesOpenAChooser() {
		Activity list = openService(2);
		answer();
		ShadowAlertDialog chooser = shadowOf(dialog());
		assertEquals(3, chooser.getItems().length);
		assertEquals("Cancel", chooser.getItems()[2].toString());
		chooser.clickOnItem(1);
		Intent sms = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("sms:?body=Black Logo Tee at T-Shirt", sms.getDataString());
	}

	/** A refused command shows the server's message and leaves the form open; a failed request its error. */
	@Test
	public void refusedOrFailedCommandShowsWhy() {
		ActionActivity form = openForm();
		((LinearLayout) form.actionLayout.getChildAt(12)).getChildAt(0).performClick();
		answer();
		assertEquals("Please fill in your name.", shadowOf(dialog()).getMessage().toString());
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> !dialog().isShowing());
		assertTrue(!form.isFinishing());
		server.stop();
		((LinearLayout) form.actionLayout.getChildAt(12)).getChildAt(0).performClick();
		assertEquals("Connection refused", shadowOf(answer()).getMessage().toString());
	}

	/** A result whose action says 6 closes the caller with "reload" for the screen before it. */
	@Test
	public void resultActionSixClosesTheCallerForReload() {
		((Map) ((java.util.List) server.data.get("Commands")).get(1)).put("Actions", java.util.List.of(Map.of("Title", "OK", "UIControl", 6L)));
		Activity list = openService(1);
		waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
		Activity result = openNext(list);
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(result::isFinishing);
		shadowOf(list).receiveResult(result.getIntent(), shadowOf(result).getResultCode(), null);
		assertEquals(2, shadowOf(list).getResultCode());
		assertTrue(list.isFinishing());
	}
}
