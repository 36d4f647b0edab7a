// Stand-in for the Google Mobile Ads logger.
package adsutil;

public final class AdsLog {
    public static void logError() {
        android.util.Log.e("Ads", "error");
    }
}
