// Stand-in for audio attributes (ne1).
package com.google.android.gms.internal.ads;

public final class ne1 {
}
