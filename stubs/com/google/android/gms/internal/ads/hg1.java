// Stand-in for audio capabilities (hg1): read from an HDMI audio plug broadcast.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class hg1 {
    public final int maxChannels;

    hg1(int maxChannels) {
        this.maxChannels = maxChannels;
    }

    /** The capabilities the broadcast reports: its channel count when plugged in, else stereo. */
    public static hg1 c(Context context, Intent intent, ne1 attributes, lg1 device) {
        boolean plugged = intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1;
        return new hg1(plugged ? intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2) : 2);
    }
}
