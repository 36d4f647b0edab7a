// Stand-in for Google Mobile Ads mediation callback wrapper
package com.google.android.gms.internal.ads;

public class ln_2 {
    public ln_2(MediationAdapterListener listener) {
    }
}
