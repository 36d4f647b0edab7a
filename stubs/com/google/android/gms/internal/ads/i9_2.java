// Stand-in for an ads signal builder.
package com.google.android.gms.internal.ads;

public class i9_2 {
    public Object c() {
        return new n9_2();
    }
}
