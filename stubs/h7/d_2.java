// Stand-in for the Mobile Ads AdLoader (renamed h7.d): its context and the loader service, which never fills.
package h7;

import android.content.Context;

public final class d_2 {
    public final Context a;
    public final o7.g0_2 b;

    d_2(Context context, o7.g0_2 service) {
        this.a = context;
        this.b = service;
    }
}
