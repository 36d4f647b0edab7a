// Stand-in for Google Mobile Ads internals (signal loader)
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ly {
    public tn0 B = new tn0();
    public Builder A = new Builder();
    public Object y;
    public gn0 z;

    public List f() {
        return new ArrayList();
    }

    /** Builds the loader result. */
    public static class Builder {
        public Object b(Object request, gn0 config, boolean flag, String name, String result, List list) {
            return null;
        }
    }
}
