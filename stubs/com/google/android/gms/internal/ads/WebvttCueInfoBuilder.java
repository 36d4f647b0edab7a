// Stand-in for Media3 WebvttCueInfoBuilder: text is the cue text; toCueBuilder() gives a cue builder.
package com.google.android.gms.internal.ads;

public class WebvttCueInfoBuilder {
    public CharSequence text = "";

    public w1.a_2 toCueBuilder() {
        w1.a_2 builder = new w1.a_2();
        builder.a = text;
        return builder;
    }
}
