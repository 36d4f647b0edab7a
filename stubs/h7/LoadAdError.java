// Stand-in for the Mobile Ads LoadAdError.
package h7;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
