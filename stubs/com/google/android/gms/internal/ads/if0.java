// Stand-in for Google Mobile Ads internals (adapter config)
package com.google.android.gms.internal.ads;

public class if0 {
    public Object d;
}
