/*
 * Refreshes the time label and progress bar from the player while it is playing; when the player
 * is not playing, nothing changes.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.MediaPlayerActivity;

final class ProgressUpdateTask implements Runnable
{
	private PlaybackTimerTask task;

	ProgressUpdateTask(PlaybackTimerTask _task)
	{
		task = _task;
	}

	@Override
	public final void run()
	{
		if (MediaPlayerActivity.getPlayer(task.listener.activity).isPlaying())
		{
			// Kept as float so position / duration is a fraction rather than integer division:
			// 30000 ms of 120000 with a max of 100 gives 25.
			float position = MediaPlayerActivity.getPlayer(task.listener.activity).getCurrentPosition();
			int duration = MediaPlayerActivity.getPlayer(task.listener.activity).getDuration();
			MediaPlayerActivity.getTimeView(task.listener.activity).setText(
					MediaPlayerActivity.formatTime((int) position)
							+ " / " + MediaPlayerActivity.formatTime(duration));
			MediaPlayerActivity.getProgressBar(task.listener.activity).setProgress((int) (position / duration * 
					MediaPlayerActivity.getProgressBar(task.listener.activity).getMax()));
		}
	}
}
