// Stand-in for an ad SDK options holder of three flags.
package com.google.android.gms.internal.ads;

public class mg1 {
    public boolean a;
    public boolean b;
    public boolean c;

    public mg1() {
    }

    public mg1(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
