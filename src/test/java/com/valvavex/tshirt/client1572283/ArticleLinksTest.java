package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import unnamed.MenuGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The links of a page (About us, article a1): media, downloads and linked items. */
public class ArticleLinksTest extends AppHost {
	private ContentShowActivity article;

	/** Home, then the About us channel: the article's page with its links. */
	private void openArticle() {
		main home = startMain();
		home.gridView.performItemClick(null, 10, 10);
		article = openNext(home);
		waitFor(() -> article.result != null && !article.loading);
	}

	/** The user taps a link the page shows: the WebView hands it to the page's client. */
	private void tap(String link) {
		assertTrue(shadowOf(article.webView).getLastLoadDataWithBaseURL().data.contains("href=\"" + link + "\""));
		follow(link);
	}

	private void follow(String link) {
		shadowOf(article.webView).getWebViewClient().shouldOverrideUrlLoading(article.webView, link);
	}

	private Intent next() {
		waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
		return shadowOf(article).getNextStartedActivity();
	}

	/** A video link opens the player; once prepared it plays, shows the time, seeks on a drag, pauses and closes. */
	@Test
	public void videoLinkPlaysWithTimeSeekAndPause() throws Exception {
		openArticle();
		tap("video:http://media.example/tees.mp4");
		MediaPlayerActivity player = openNext(article);
		VideoView video = MediaPlayerActivity.getPlayer(player);
		ShadowVideoView engine = shadowOf(video);
		assertEquals("http://media.example/tees.mp4", engine.getVideoURIString());
		engine.setDuration(120000);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(engine.getVideoURIString()), new ShadowMediaPlayer.MediaInfo(120000, 0));
		MediaPlayer prepared = new MediaPlayer();
		prepared.setDataSource(engine.getVideoURIString());
		prepared.prepare();
		engine.getOnPreparedListener().onPrepared(prepared);
		assertTrue(prepared.isPlaying());
		video.start(); // the host's VideoView doesn't tie the prepared player's start to itself
		TextView time = MediaPlayerActivity.getTimeView(player);
		waitFor(() -> time.getText().toString().equals("00:00 / 02:00"));
		assertEquals("00:00 / 02:00", time.getText().toString());

		SeekBar seek = MediaPlayerActivity.getProgressBar(player);
		long t = SystemClock.uptimeMillis();
		float x = seek.getWidth() / 2f, y = seek.getHeight() / 2f;
		seek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		seek.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		int at = video.getCurrentPosition();
		assertTrue(at > 40000 && at < 80000);
		waitFor(() -> time.getText().toString().equals(MediaPlayerActivity.formatTime(at) + " / 02:00"));
		assertEquals(MediaPlayerActivity.formatTime(at) + " / 02:00", time.getText().toString());

		MediaPlayerActivity.getPlayButton(player).performClick();
		assertFalse(video.isPlaying());
		player.findViewById(R.id.video_close).performClick();
		assertTrue(player.isFinishing());
	}

	/** Audio and live streams go to the player app. */
	@Test
	public void audioAndStreamsGoToThePlayerApp() {
		openArticle();
		tap("playaudio:http://media.example/jingle.mp3");
		Intent audio = next();
		assertEquals(Intent.ACTION_VIEW, audio.getAction());
		assertEquals("http://media.example/jingle.mp3", audio.getDataString());
		tap("rtsp://media.example/live");
		assertEquals("rtsp://media.example/live", next().getDataString());
	}

	/** A download link asks first; Cancel does nothing, OK hands the file's URL to the browser. */
	@Test
	public void downloadLinkAsksThenOpensInTheBrowser() {
		openArticle();
		String url = "http://127.0.0.1:18080/utility/ImageShow.ashx?ShowOrg=1&U=sizes.png";
		tap("down:" + url);
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(article.getString(R.string.warnstring3), shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertNull(next());
		tap("down:" + url);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent browser = next();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(url, browser.getDataString());
	}

	/** An item link asks the server for the item behind a spinner and opens it. */
	@Test
	public void itemLinkOpensTheServersItem() {
		openArticle();
		tap("actionitem:1");
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		Intent product = next();
		assertEquals(CommodityDetailPageActivity.class.getName(), product.getComponent().getClassName());
		assertEquals("t5", product.getStringExtra("SourceID"));
	}

	/** An item given whole in the link opens at once; text that is neither id nor item is toasted; an unknown id only closes the spinner. */
	@Test
	public void itemLinkByJsonBadTextOrUnknownId() {
		openArticle();
		tap("actionitem:%7B%22ActionType%22%3A2%2C%22UIControl%22%3A2%2C%22ActionID%22%3A200%2C%22SourceID%22%3A%22t3%22%2C%22ActionParam%22%3A%22%26SourceID%3Dt3%22%2C%22Title%22%3A%22Red%20Crew%20Tee%22%7D");
		assertEquals("t3", shadowOf(article).getNextStartedActivity().getStringExtra("SourceID"));
		follow("actionitem:{oops");
		assertEquals("{oops", ShadowToast.getTextOfLatestToast());
		follow("actionitem:999");
		assertNull(next());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** Channel links open a tab group of the channel's items, or its one item directly; an action link the page's menu action. */
	@Test
	public void channelAndActionLinks() {
		openArticle();
		tap("actionitems:9");
		assertEquals(3, ((MenuGroup) next().getSerializableExtra("zidinfo")).items.size());
		tap("actiongroup:8");
		assertEquals(4, ((MenuGroup) next().getSerializableExtra("zidinfo")).items.size());
		follow("actionitems:11");
		assertEquals("a1", next().getStringExtra("SourceID"));
		tap("action:0");
		waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		assertEquals("Share by mail", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getItems()[0].toString());
		tap("innerurl:http://www.example.com/tees");
		Intent page = next();
		assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://www.example.com/tees", page.getStringExtra("SourceID"));
	}
}
