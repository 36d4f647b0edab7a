// Stand-in for a Mobile Ads overlay event: code and token.
package com.google.android.gms.internal.ads;

public class at0 {
    public int a;
    public String b;
}
