// Stand-in for Google Mobile Ads mediation callback wrapper
package com.google.android.gms.internal.ads;

public class pr {
    public pr(MediationAdapterListener listener) {
    }
}
