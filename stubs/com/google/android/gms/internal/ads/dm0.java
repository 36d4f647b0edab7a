// Stand-in for Google Mobile Ads internals (queued request)
package com.google.android.gms.internal.ads;

public class dm0 {
}
