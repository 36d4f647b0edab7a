// Stand-in for Media3 UtcTimingElement (ads copy)
package com.google.android.gms.internal.ads;

public class tg_2 {
    public String b, c;
}
