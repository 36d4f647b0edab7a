// Stand-in for Google Mobile Ads internals (signal source)
package com.google.android.gms.internal.ads;

public interface ey0 {
    futures.PendingResult fetchWithTimeout();
}
