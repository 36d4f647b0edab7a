package adplacement;

/**
 * Where an interstitial may show.
 */
public enum AdPlacement {
    DURING_APP_NAVIGATION, DURING_WEB_BROWSING, AFTER_DOWNLOAD
}
