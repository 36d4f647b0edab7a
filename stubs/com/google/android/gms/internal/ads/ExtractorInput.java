// Stand-in for an ads copy of the Media3 ExtractorInput.
package com.google.android.gms.internal.ads;

public interface ExtractorInput {
    boolean P(byte[] target, int offset, int length, boolean allowEndOfInput);
}
