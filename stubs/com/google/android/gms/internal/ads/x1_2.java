// Stand-in for a request-options builder (x1): a kind and one flag, copied into the built options.
package com.google.android.gms.internal.ads;

public class x1_2 {
    public final int kind;
    public boolean v;

    public x1_2(int kind) {
        this.kind = kind;
    }

    public x1_2(x1_2 builder) {
        this.kind = builder.kind;
        this.v = builder.v;
    }
}
