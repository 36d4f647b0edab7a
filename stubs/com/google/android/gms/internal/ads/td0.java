// Stand-in for a progress helper (td0): holds the toolbar's progress bar and whether it is in use.
package com.google.android.gms.internal.ads;

public final class td0 {
    public boolean u;
    public Object v;
}
