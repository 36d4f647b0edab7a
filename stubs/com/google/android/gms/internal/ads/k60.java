// Stand-in for Google Mobile Ads internals (posted task)
package com.google.android.gms.internal.ads;

public class k60 implements Runnable {
    public k60(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
