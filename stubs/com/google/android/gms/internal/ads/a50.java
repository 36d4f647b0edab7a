// Stand-in for Google Mobile Ads internals (interstitial show hook)
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface a50 {
    void s(boolean z, Context context, z10 callback) throws z40;
}
