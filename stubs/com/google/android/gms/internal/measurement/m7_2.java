// Stand-in for Play services measurement flags: each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class m7_2 implements j7 {
    public static final Flag a = new Flag(false);
}
