// Stand-in for Google Mobile Ads internals (signal collector)
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class tc0 {
    public boolean v;
    public futures.PendingResult u;
    public wp C;
    public ScheduledExecutorService A;

    public void d() {
    }
}
