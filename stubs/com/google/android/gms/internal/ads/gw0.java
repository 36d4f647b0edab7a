// Stand-in for Guava ImmutableList (ads copy)
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class gw0 extends ArrayList {
    public int x;
}
