// Stand-in for Play services measurement flags: each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class v6_2 implements w6_2 {
    public static final Flag E = new Flag("");
    public static final Flag e = new Flag("");
    public static final Flag O = new Flag(0L);
    public static final Flag M = new Flag(0L);
    public static final Flag U = new Flag(0L);
    public static final Flag N = new Flag(0L);
    public static final Flag L = new Flag(0L);
}
