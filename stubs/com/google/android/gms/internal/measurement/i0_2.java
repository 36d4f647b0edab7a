// Stand-in for the Install Referrer service stub: its interface id.
package com.google.android.gms.internal.measurement;

public final class i0_2 {
    public static final int u = 0;
}
