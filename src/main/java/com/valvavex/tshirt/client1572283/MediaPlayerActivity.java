/*
 * Binds a VideoView and its controls from R.layout.mediaplayer and gives each control a listener.
 * The views, a single-thread scheduler and a main-thread Handler are exposed through static
 * accessors so those listeners can drive playback and update the screen. Work on the scheduler
 * runs off the UI thread, so view changes from it have to be posted through the handler. onDestroy
 * shuts the scheduler down before it stops playback.
 */
package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.MediaPlayerCloseListener;
import unnamed.MediaPlayerPlayPauseListener;
import unnamed.MediaPlayerSeekListener;
import unnamed.PlayerPreparedListener;

/**
 * Plays a video link ("video:" in a page): the intent's data, or else its "url" extra (a Uri).
 * PlayerPreparedListener starts playback and a once-a-second task moves the time text and seek
 * bar; the user can pause, seek and close.
 */
public class MediaPlayerActivity extends Activity {
	private VideoView player;
	private SeekBar progressBar;
	private TextView timeView;
	private TextView titleView;
	private View loadingView;
	private ImageView playButton;
	private ScheduledExecutorService scheduler;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		// The intent's data URI takes precedence; the url extra is read only when there is no
		// data.
		Uri uri = getIntent().getData();
		if (uri == null) {
			uri = getIntent().getParcelableExtra("url");
		}

		setContentView(R.layout.mediaplayer);
		player = (VideoView) findViewById(R.id.video_view);
		progressBar = (SeekBar) findViewById(R.id.video_seek);
		timeView = (TextView) findViewById(R.id.video_time);
		titleView = (TextView) findViewById(R.id.video_title);
		loadingView = findViewById(R.id.video_loading);
		playButton = (ImageView) findViewById(R.id.video_playbtn);
		// A single worker thread, so repeated progress tasks run one after another and never
		// overlap.
		scheduler = Executors.newSingleThreadScheduledExecutor();

		progressBar.setOnSeekBarChangeListener(new MediaPlayerSeekListener(this));
		playButton.setOnClickListener(new MediaPlayerPlayPauseListener(this));
		findViewById(R.id.video_close).setOnClickListener(new MediaPlayerCloseListener(this));
		// Set before setVideoURI so the listener is in place when the new source finishes
		// preparing.
		player.setOnPreparedListener(new PlayerPreparedListener(this));
		player.setVideoURI(uri);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MyApplication.instance.onScreenPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MyApplication.instance.onScreenResume(this);
	}

	@Override
	protected void onDestroy() {
		// shutdownNow cancels pending and repeating tasks first, so none of them reaches the
		// player after stopPlayback.
		scheduler.shutdownNow();
		player.stopPlayback();
		super.onDestroy();
	}

	public static VideoView getPlayer(MediaPlayerActivity a) {
		return a.player;
	}

	public static SeekBar getProgressBar(MediaPlayerActivity a) {
		return a.progressBar;
	}

	public static TextView getTimeView(MediaPlayerActivity a) {
		return a.timeView;
	}

	public static TextView getTitleView(MediaPlayerActivity a) {
		return a.titleView;
	}

	public static View getLoadingView(MediaPlayerActivity a) {
		return a.loadingView;
	}

	public static ImageView getPlayButton(MediaPlayerActivity a) {
		return a.playButton;
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity a) {
		return a.scheduler;
	}

	/**
	 * Created while the activity is constructed on the main thread, so anything posted to it runs
	 * on the UI thread.
	 */
	public static Handler getHandler(MediaPlayerActivity a) {
		return a.handler;
	}

	/** Milliseconds as minutes and seconds, e.g. 83000 gives "01:23". */
	public static String formatTime(int ms) {
		// Integer division drops the leftover milliseconds, and minutes are not capped at 59:
		// 3723000 ms gives 3723 seconds and "62:03".
		int seconds = ms / 1000;
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}
}
