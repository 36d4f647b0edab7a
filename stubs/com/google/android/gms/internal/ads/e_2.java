// Stand-in for Google Mobile Ads internals (posted task)
package com.google.android.gms.internal.ads;

public class e_2 implements Runnable {
    public e_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
