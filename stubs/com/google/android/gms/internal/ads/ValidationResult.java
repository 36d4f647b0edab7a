// Stand-in for Room ValidationResult (WorkManager internals)
package com.google.android.gms.internal.ads;

public class ValidationResult {
    public final boolean a;
    public final String b;

    public ValidationResult(boolean valid, String message) {
        a = valid;
        b = message;
    }
}
