// Stand-in for an ad-network logger (b5): notes connectivity changes.
package b5;

import android.util.Log;

public final class SampleRange {
    static final SampleRange instance = new SampleRange();

    public static SampleRange getInstance() {
        return instance;
    }

    public void log() {
        Log.d("Ads", "Connectivity changed");
    }
}
