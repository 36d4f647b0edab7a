// Stand-in for Play services measurement flags: supplies the flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class q7_2 {
    public static final Supplier<Object> v = s7_2::new;
}
