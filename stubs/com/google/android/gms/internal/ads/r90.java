// Stand-in for Google Mobile Ads internals (posted task)
package com.google.android.gms.internal.ads;

public class r90 implements Runnable {
    public r90(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
