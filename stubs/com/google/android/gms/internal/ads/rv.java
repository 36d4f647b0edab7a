// Stand-in for a library field builder.
package com.google.android.gms.internal.ads;

public class rv {
    public Object B;
    public Object E;
    public Object F;
    public Object H;
    public Object I;
    public Object w;
    public Object y;
    public boolean u;
}
