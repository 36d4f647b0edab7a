// Stand-in for Play services measurement flags: each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class j9_2 implements k9_2 {
    public static final Flag d = new Flag(false);
}
