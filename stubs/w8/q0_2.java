// Stand-in for the consent SDK's consent information; never made in this build, callers only hold the type.
package w8;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.internal.ads.x1_2;

public class q0_2 {
    public final Holder c = new Holder();
    public final Object e = new Object();
    public boolean g;
    public x1_2 h;
    public Components b;

    /** Stand-in for the pending form holder: c holds the form. */
    public static class Holder {
        public final AtomicReference<Object> c = new AtomicReference<>();
    }

    public int a() {
        return 0;
    }

    public void b(boolean loading) {
        g = loading;
    }

    public boolean c() {
        return false;
    }

    public void d() {
    }
}
