// Stand-in for Media3 WebvttCueInfoBuilder: text is the cue text; toCueBuilder() gives a cue builder.
package com.google.android.gms.internal.ads;

public class WebvttCueInfoBuilder {
    public CharSequence text = "";

    public w1.CueBuilder toCueBuilder() {
        w1.CueBuilder builder = new w1.CueBuilder();
        builder.text = text;
        return builder;
    }
}
