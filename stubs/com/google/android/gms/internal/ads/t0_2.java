// Stand-in for an ads copy of the Media3 ExtractorInput.
package com.google.android.gms.internal.ads;

public interface t0_2 {
    boolean P(byte[] target, int offset, int length, boolean allowEndOfInput);
}
