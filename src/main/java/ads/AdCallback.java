package ads;

/**
 * Told how an ad request of one placement ends and when its ad shows and closes.
 */
public interface AdCallback {
    void onAdLoaded();

    void onAdFailed();

    void onAdShown();

    void onAdClosed();
}
