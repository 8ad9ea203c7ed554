/*
 * Click handler that closes the media player screen by finishing its activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.MediaPlayerActivity;

public final class MediaPlayerCloseListener implements
		android.view.View.OnClickListener {
	private MediaPlayerActivity activity;

	public MediaPlayerCloseListener(MediaPlayerActivity mediaplayeractivity) {
		activity = mediaplayeractivity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
