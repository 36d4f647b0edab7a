// Stand-in for Room ValidationResult (WorkManager internals)
package com.google.android.gms.internal.ads;

public class ip {
    public final boolean a;
    public final String b;

    public ip(boolean valid, String message) {
        a = valid;
        b = message;
    }
}
