/*
 * Fires from the activity's scheduler and posts a ProgressUpdateTask to the activity's handler, so
 * the view update runs on that handler's thread.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.MediaPlayerActivity;

final class PlaybackTimerTask implements Runnable
{
	final PlayerPreparedListener listener;

	PlaybackTimerTask(PlayerPreparedListener _listener)
	{
		listener = _listener;
	}

	@Override
	public final void run()
	{
		MediaPlayerActivity.getHandler(listener.activity).post(new ProgressUpdateTask(this));
	}
}
