// Stand-in for Play services measurement flags: each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class c9_2 implements z8 {
    public static final Flag a = new Flag(false);
    public static final Flag b = new Flag(false);
    public static final Flag c = new Flag(false);
    public static final Flag e = new Flag(false);
}
