// Stand-in for Google Mobile Ads internals (ad request)
package com.google.android.gms.internal.ads;

public class wp {
}
