// Stand-in for the Mobile Ads AdLoader.Builder (renamed h7.c): collects the options and the listener, then builds the loader.
package h7;

import android.content.Context;

public final class c_2 {
    final Context context;
    public final o7.f0_2 b = new o7.f0_2();

    public c_2(Context context, String adUnitId) {
        this.context = context;
    }

    /** Sets the listener told about the loads. */
    public void b(b_2 listener) {
        b.listener = listener;
    }

    public d_2 a() {
        return new d_2(context, new o7.g0_2(b.listener));
    }
}
