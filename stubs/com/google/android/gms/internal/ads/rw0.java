// Stand-in for platform constants (rw0): the SDK level.
package com.google.android.gms.internal.ads;

public final class rw0 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
