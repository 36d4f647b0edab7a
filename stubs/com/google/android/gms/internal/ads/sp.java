// Stand-in for an audio capabilities receiver state (sp): the attributes, device and last capabilities.
package com.google.android.gms.internal.ads;

public final class sp {
    public Object outputDevice;
    public Object audioAttributes;
    public AudioCapabilities capabilities;

    public void onNewAudioCapabilities(AudioCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
