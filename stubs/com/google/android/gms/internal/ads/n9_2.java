// Stand-in for an ads signal payload.
package com.google.android.gms.internal.ads;

public class n9_2 {
    public byte[] toByteArray() {
        return new byte[0];
    }
}
