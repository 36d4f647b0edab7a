// Stand-in for Google Mobile Ads internals (pending tasks)
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class nt0 {
    public final Object lock = new Object();
    public final Set futures = new HashSet();
}
