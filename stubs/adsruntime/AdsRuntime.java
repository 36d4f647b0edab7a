// Stand-in for the Google Mobile Ads runtime singleton: its error reporter only logs.
package adsruntime;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public final Reporter errorReporter = new Reporter();

    public static final class Reporter {
        public void report(String where, Throwable error) {
            android.util.Log.w("Ads", where, error);
        }
    }
}
