// Stand-in for the local broadcast registry (ir0): receivers and their filters.
package com.google.android.gms.internal.ads;

import java.util.WeakHashMap;

public final class ir0 {
    public final WeakHashMap x = new WeakHashMap();
}
