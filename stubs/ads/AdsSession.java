// Stand-in for the consent SDK's information session (AdsSession): its request options and whether a request started.
package ads;

import com.google.android.gms.internal.ads.x1_2;

public final class AdsSession {
    public final Object lock = new Object();
    public final AdsManager manager;
    public boolean started;
    public x1_2 config;

    AdsSession(AdsManager manager) {
        this.manager = manager;
    }
}
