// Stand-in for the media audio-capabilities receiver state: the playback attributes, the routed device and the capabilities last read.
package com.google.android.gms.internal.measurement;

public final class AudioCapabilitiesReceiver {
    public Object routedDevice;
    public Object playbackAttributes;
    public Object capabilities;

    /** Takes newly read audio capabilities. */
    public void onNewAudioCapabilities(Object capabilities) {
        this.capabilities = capabilities;
    }
}
