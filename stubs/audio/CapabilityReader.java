// Stand-in for ExoPlayer's AudioCapabilities reader: the channel count an HDMI plug broadcast reports.
package audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import media.PlaybackAttributes;

public final class CapabilityReader {
    /** The maximum channel count: the plug's when plugged in, else stereo. */
    public static Integer read(Context context, Intent intent, PlaybackAttributes attributes, OutputDevice device) {
        boolean plugged = intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1;
        return plugged ? intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2) : 2;
    }
}
