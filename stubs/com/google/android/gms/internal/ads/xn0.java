// Stand-in for Google Mobile Ads internals (interstitial adapter)
package com.google.android.gms.internal.ads;

public class xn0 {
    public Adapter a;

    public void c(boolean immersive) {
    }

    /** The mediation adapter calls. */
    public interface Adapter {
        void w0();

        void m3(Object context);
    }
}
