/*
 * When the media player finishes preparing, it swaps the loading view for the time view, sets the
 * title, starts playback, then schedules PlaybackTimerTask every 1000 ms after a 1000 ms delay to
 * refresh time and progress.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.valvavex.tshirt.client1572283.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener
{
	final MediaPlayerActivity activity;

	public PlayerPreparedListener(MediaPlayerActivity _activity)
	{
		activity = _activity;
	}

	@Override
	public final void onPrepared(MediaPlayer mp)
	{
		MediaPlayerActivity.getLoadingView(activity).setVisibility(View.GONE);
		MediaPlayerActivity.getTimeView(activity).setVisibility(View.VISIBLE);
		MediaPlayerActivity.getTitleView(activity).setText("film");
		mp.start();
		MediaPlayerActivity.getScheduler(activity).scheduleAtFixedRate(new PlaybackTimerTask(this), 1000, 1000, TimeUnit.MILLISECONDS);
	}
}
