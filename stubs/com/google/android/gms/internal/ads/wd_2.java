// Stand-in for Play services service interface (ads copy)
package com.google.android.gms.internal.ads;

public class wd_2 {
    public Object t() throws android.os.DeadObjectException {
        return new yk_2();
    }
}
