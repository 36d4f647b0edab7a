// Stand-in for Play services measurement flags: each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class s7_2 implements p7_2 {
    public static final Flag a = new Flag(false);
}
