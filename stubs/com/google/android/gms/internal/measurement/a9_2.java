// Stand-in for a Play services measurement flag group: its flag set, defaults only.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class a9_2 {
    public static final Supplier<Object> v = c9_2::new;

    /** Reads the flag group; defaults need no reading. */
    public static void a() {
    }
}
