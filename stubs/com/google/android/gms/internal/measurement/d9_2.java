// Stand-in for Play services measurement flags: each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class d9_2 implements e9_2 {
    public static final Flag a = new Flag(false);
}
