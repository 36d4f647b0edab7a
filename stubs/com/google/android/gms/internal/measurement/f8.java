// Stand-in for Play services measurement flags: each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class f8 implements g8_2 {
    public static final Flag b = new Flag(false);
}
