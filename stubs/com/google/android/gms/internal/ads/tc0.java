// Stand-in for Google Mobile Ads internals (signal collector)
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class tc0 {
    public boolean started;
    public futures.PendingResult pendingResult;
    public wp request;
    public ScheduledExecutorService scheduler;

    public void d() {
    }
}
