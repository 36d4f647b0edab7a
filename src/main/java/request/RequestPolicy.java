package request;

import ads.AdCallback;

/**
 * Stops asking for ads in a slot after the given number of failed requests in a row; a loaded
 * ad resets the count.
 */
public final class RequestPolicy implements AdCallback {
    public final int maxFailures;
    public int failures;

    public RequestPolicy(int maxFailures) {
        this.maxFailures = maxFailures;
    }

    public void onAdLoaded() {
        failures = 0;
    }

    public void onAdFailed() {
        failures++;
    }

    public void onAdShown() {
    }

    public void onAdClosed() {
    }
}
