// Stand-in for the Mobile Ads native-ad loaded listener wrapper.
package com.google.android.gms.internal.ads;

public final class ak_2 {
    public final Object a;
    public final int b;

    public ak_2(Object listener, int kind) {
        this.a = listener;
        this.b = kind;
    }
}
