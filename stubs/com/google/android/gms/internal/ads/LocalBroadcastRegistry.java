// Stand-in for the local broadcast registry: receivers and their filters.
package com.google.android.gms.internal.ads;

import java.util.WeakHashMap;

public final class LocalBroadcastRegistry {
    public final WeakHashMap receivers = new WeakHashMap();
}
