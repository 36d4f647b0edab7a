// Stand-in for Google Mobile Ads internals (executor holder)
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class h00 {
    public Executor a;
}
