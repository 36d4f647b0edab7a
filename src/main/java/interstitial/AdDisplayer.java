package interstitial;

/**
 * Shows interstitial ads.
 */
public interface AdDisplayer {
    /** Loads an ad ahead of a show. */
    void preload();

    /** Shows an ad over the host activity; false when none was shown. */
    boolean show(Object host, String eventName);

    void destroy();
}
