// Stand-in for an audio capabilities receiver state (sp): the attributes, device and last capabilities.
package com.google.android.gms.internal.ads;

public final class sp {
    public Object B;
    public Object C;
    public AudioCapabilities capabilities;

    public void i(AudioCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
