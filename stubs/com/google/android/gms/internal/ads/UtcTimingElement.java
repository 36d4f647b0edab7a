// Stand-in for Media3 UtcTimingElement (ads copy)
package com.google.android.gms.internal.ads;

public class UtcTimingElement {
    public String b, c;
}
