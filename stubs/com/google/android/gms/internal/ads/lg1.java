// Stand-in for an audio output device holder (lg1).
package com.google.android.gms.internal.ads;

public final class lg1 {
}
