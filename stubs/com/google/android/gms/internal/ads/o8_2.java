// Stand-in for a renamed Mobile Ads payload.
package com.google.android.gms.internal.ads;

public class o8_2 {
}
