/*
 * A plain holder that groups a context, an audio manager, a sound pool and an untyped map of sound
 * playback state.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public final class AudioState {
    public Context context;
    public AudioManager audioManager;
    public SoundPool soundPool;
    public HashMap soundMap;
}
