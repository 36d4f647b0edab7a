// Stand-in for an ad-viewability session: finishing it only marks it finished.
package com.google.android.gms.internal.ads;

public class AdSession {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
