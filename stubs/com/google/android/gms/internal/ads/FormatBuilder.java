// Stand-in for ExoPlayer Format.Builder (ads copy)
package com.google.android.gms.internal.ads;

import java.util.List;

public class FormatBuilder {
    public String a, m;
    public int d, e, D;
    public List n;

    public void setSampleMimeType(String mimeType) {
        m = mimeType;
    }
}
