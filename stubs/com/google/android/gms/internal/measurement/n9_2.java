// Stand-in for Play services measurement flags: supplies the flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class n9_2 {
    public static final Supplier<Object> v = p9_2::new;
}
