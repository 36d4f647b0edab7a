// Stand-in for Play services measurement flags: each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class k8_2 implements h8_2 {
    public static final Flag a = new Flag(false);
}
