package adsettings;

/**
 * What an ad request of one placement asks for.
 */
public interface AdSettings {
    String getInterstitialAdUnitId();

    String getNativeAdUnitId();

    /** Whether only non-personalized ads may be requested. */
    boolean isNonPersonalized();

    boolean shouldReturnImageUrls();
}
