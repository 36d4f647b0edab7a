// Stand-in for Google Mobile Ads internals (executor holder)
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class t90 {
    public Executor executor = Runnable::run;
}
