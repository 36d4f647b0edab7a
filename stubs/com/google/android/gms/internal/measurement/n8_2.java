// Stand-in for Play services measurement flags: a flag set.
package com.google.android.gms.internal.measurement;

public interface n8_2 {
}
