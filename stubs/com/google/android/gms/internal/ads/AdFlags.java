// Stand-in for Mobile Ads flag definitions: each flag with its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {
    public static final AdFlag ka = new AdFlag(Boolean.FALSE);
    public static final AdFlag S1 = new AdFlag(Boolean.FALSE);
    public static final AdFlag z0 = new AdFlag(0);
    public static final AdFlag Fa = new AdFlag(0L);
    public static final AdFlag Ba = new AdFlag(Boolean.FALSE);

    /** Loads the flags for the context; the defaults need no loading. */
    public static void load(Context context) {
    }
}
