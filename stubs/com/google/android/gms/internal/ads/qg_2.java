// Stand-in for Mobile Ads flag definitions: each flag with its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class qg_2 {
    public static final ng ka = new ng(Boolean.FALSE);
    public static final ng S1 = new ng(Boolean.FALSE);
    public static final ng z0 = new ng(0);
    public static final ng Fa = new ng(0L);
    public static final ng Ba = new ng(Boolean.FALSE);

    /** Loads the flags for the context; the defaults need no loading. */
    public static void a(Context context) {
    }
}
