// Stand-in for Google Mobile Ads internals (posted task)
package com.google.android.gms.internal.ads;

public class x90 implements Runnable {
    public x90(Object target, int kind, Object arg) {
    }

    public x90(int kind, Object target, Object arg, boolean unused) {
    }

    @Override
    public void run() {
    }
}
