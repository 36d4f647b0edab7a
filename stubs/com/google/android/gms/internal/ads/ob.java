// Stand-in for a component (ob) told when its broadcast arrives.
package com.google.android.gms.internal.ads;

public final class ob {
    public int received;

    public void c() {
        received++;
    }
}
