// Stand-in for Google Mobile Ads native asset keys
package com.google.android.gms.internal.ads;

public class l60 {
    public static final ImmutableList J = new ImmutableList();
}
