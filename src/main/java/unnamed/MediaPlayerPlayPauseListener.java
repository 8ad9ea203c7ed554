/*
 * Toggles playback on click. While playing it switches to the play icon and pauses; otherwise it
 * switches to the pause icon and starts. The button therefore shows the opposite of the current
 * state.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.MediaPlayerActivity;
import com.valvavex.tshirt.client1572283.R;

public final class MediaPlayerPlayPauseListener implements
		android.view.View.OnClickListener {
	private MediaPlayerActivity activity;

	public MediaPlayerPlayPauseListener(MediaPlayerActivity mediaplayeractivity) {
		activity = mediaplayeractivity;
	}

	public final void onClick(View view) {
		if (MediaPlayerActivity.getPlayer(activity).isPlaying()) {
			MediaPlayerActivity.getPlayButton(activity)
					.setImageResource(R.drawable.video_play);
			MediaPlayerActivity.getPlayer(activity).pause();
			return;
		} else {
			MediaPlayerActivity.getPlayButton(activity).setImageResource(
					R.drawable.video_pause);
			MediaPlayerActivity.getPlayer(activity).start();
			return;
		}
	}
}
