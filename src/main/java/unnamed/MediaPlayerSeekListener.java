package unnamed;

import android.widget.SeekBar;

import com.valvavex.tshirt.client1572283.MediaPlayerActivity;

public final class MediaPlayerSeekListener implements
		SeekBar.OnSeekBarChangeListener {
	private MediaPlayerActivity activity;

	public MediaPlayerSeekListener(MediaPlayerActivity mediaplayeractivity) {
		activity = mediaplayeractivity;
	}

	public final void onStartTrackingTouch(SeekBar seekbar) {
	}

	public final void onStopTrackingTouch(SeekBar seekbar) {
	}

	/**
	 * Only user drags (fromUser) seek, so progress set by code does not. Example: 25 of max 100 on a
	 * 200000 ms track seeks to 50000.
	 */
	public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
		if (fromUser) {
			// The 1.0D stops the division from truncating to zero.
			MediaPlayerActivity.getPlayer(activity).seekTo(
					(int) (1.0D * (double) progress / (double) seekbar.getMax()
							* MediaPlayerActivity.getPlayer(activity).getDuration()));
			seekbar.setProgress(progress);
		}
	}
}
