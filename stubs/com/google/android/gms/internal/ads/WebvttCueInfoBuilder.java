// Stand-in for Media3 WebvttCueInfoBuilder: c is the cue text; a() gives a cue builder.
package com.google.android.gms.internal.ads;

public class WebvttCueInfoBuilder {
    public CharSequence c = "";

    public w1.a_2 a() {
        w1.a_2 builder = new w1.a_2();
        builder.a = c;
        return builder;
    }
}
