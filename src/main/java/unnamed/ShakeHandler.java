package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.View;

import com.valvavex.tshirt.client1572283.CShakeActivity;

/**
 * A shake on the shake screen: unless a load is running, plays the shake sound, vibrates, hides
 * the last result card, shakes the picture and loads a new result (ShakeDataLoader).
 */
public final class ShakeHandler implements ShakeDetector.OnShakeListener {
	private CShakeActivity activity;

	public ShakeHandler(CShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShake() {
		if (CShakeActivity.isLoading(activity)) {
			return;
		}
		AudioState audio = CShakeActivity.getAudioState(activity);
		float volume = (float) audio.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ audio.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		audio.soundPool.play((Integer) audio.soundMap.get(1), volume, volume, 1, 0, 1F);
		((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(300);
		CShakeActivity.getResultView(activity).setVisibility(View.GONE);
		CShakeActivity.getShakeAnimView(activity).startAnimation(CShakeActivity.getMoveAnimation(activity));
		new Thread(new ShakeDataLoader(activity)).start();
	}
}
