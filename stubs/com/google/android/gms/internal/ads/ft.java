// Stand-in for Google Mobile Ads executors
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class ft {
    public static final Executor e = Runnable::run;
    public static final Executor f = Runnable::run;
}
