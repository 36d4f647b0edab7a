// Stand-in for Guava ImmutableList (ads copy)
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class ImmutableList extends ArrayList {
    public int size;
}
