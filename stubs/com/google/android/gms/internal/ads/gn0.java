// Stand-in for Google Mobile Ads internals (ad config)
package com.google.android.gms.internal.ads;

public class gn0 {
}
