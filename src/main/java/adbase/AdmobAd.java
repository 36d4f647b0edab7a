package adbase;

import android.widget.ImageView;

import settings.AppSettings;

/**
 * One AdMob placement: its unit id, whether ads may show and how a native ad is laid out.
 */
public abstract class AdmobAd implements adsettings.AdSettings {

    public abstract boolean isAdsEnabled();

    /** The unit id of a native placement. */
    public String getAdUnitId() {
        return getInterstitialAdUnitId();
    }

    public String getInterstitialAdUnitId() {
        throw new UnsupportedOperationException("Not an interstitial placement");
    }

    @Override
    public String getNativeAdUnitId() {
        return getAdUnitId();
    }

    /** Personalized ads only with the user's consent. */
    @Override
    public boolean isNonPersonalized() {
        return !AppSettings.store.getBooleanPref("userConsentSettingsPersonalizeAds", false);
    }

    @Override
    public boolean shouldReturnImageUrls() {
        return false;
    }

    public ImageView.ScaleType getScaleType() {
        return ImageView.ScaleType.FIT_CENTER;
    }

    public boolean isFullWidth() {
        return true;
    }

    public int getLayoutRes() {
        throw new UnsupportedOperationException("Not a native placement");
    }

    public NativeAdViewBinder createViewBinder() {
        return new NativeAdViewBinder();
    }

    public boolean hasMediaView() {
        return false;
    }

    public int getAdChoicesPlacement() {
        return 1;
    }

    /** Releases what the placement holds; a stand-in ad holds nothing. */
    public void destroy() {
    }
}
