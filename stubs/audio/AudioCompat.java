// Stand-in for AndroidX AudioManagerCompat.
package audio;

import android.media.AudioManager;

public final class AudioCompat {
    public static int getMinVolume(AudioManager am) {
        return am.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}
