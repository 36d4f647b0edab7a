// Stand-in for a Mobile Ads payload.
package com.google.android.gms.internal.ads;

public class o8_2 {
}
