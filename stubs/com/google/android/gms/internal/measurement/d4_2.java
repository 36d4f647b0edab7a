// Stand-in for the media audio-capabilities receiver state: the playback attributes, the routed device and the capabilities last read.
package com.google.android.gms.internal.measurement;

public final class d4_2 {
    public Object i;
    public Object j;
    public Object capabilities;

    /** Takes newly read audio capabilities. */
    public void a(Object capabilities) {
        this.capabilities = capabilities;
    }
}
