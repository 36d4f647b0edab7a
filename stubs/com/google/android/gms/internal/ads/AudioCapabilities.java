// Stand-in for audio capabilities: read from an HDMI audio plug broadcast.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class AudioCapabilities {
    public final int maxChannels;

    AudioCapabilities(int maxChannels) {
        this.maxChannels = maxChannels;
    }

    /** The capabilities the broadcast reports: its channel count when plugged in, else stereo. */
    public static AudioCapabilities getCapabilities(Context context, Intent intent, ne1 attributes, lg1 device) {
        boolean plugged = intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1;
        return new AudioCapabilities(plugged ? intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2) : 2);
    }
}
