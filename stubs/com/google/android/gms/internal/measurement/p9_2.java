// Stand-in for Play services measurement flags: each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class p9_2 implements q9 {
    public static final Flag a = new Flag(false);
}
