// Stand-in for the Install Referrer service stub: its interface id.
package com.google.android.gms.internal.measurement;

public final class InstallReferrerServiceStub {
    public static final int u = 0;
}
