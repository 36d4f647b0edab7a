// Stand-in for ExoPlayer extension loader (ads copy)
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public class u0_2 {
    /** The extension class is never present here. */
    public Constructor getConstructor() throws ClassNotFoundException {
        throw new ClassNotFoundException();
    }
}
