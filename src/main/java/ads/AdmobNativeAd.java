/*
 * Native ad base class whose variant picks a fixed set of display options. The subclasses pass 0
 * for browser, 1 for download list and 2 for file list. Variant 0 gives a big banner: center-crop
 * images, not full width, a media view, its own view binder and AdChoices placement 1. Variants 1
 * and 2 share the other options, full width, no media view and placement 2, and differ only in
 * layout.
 */
package ads;

import android.widget.ImageView;

import settings.AdSettings;

import valnonix.apps.avd.R;

public abstract class AdmobNativeAd extends adbase.AdmobAd {
    public final int variant;

    public AdmobNativeAd(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        // Only variant 0 overrides the scale type, with CENTER_CROP. Every other variant keeps the
        // superclass value.
        switch (this.variant) {
            default:
                return super.getScaleType();
            case 0: {
                return ImageView.ScaleType.CENTER_CROP;
            }
        }
    }

    @Override
    public final boolean isFullWidth() {
        // False only for variant 0. Variant 1 and any other value give true.
        switch (this.variant) {
            case 0: {
                return false;
            }
            case 1: {
                return true;
            }
        }
        return true;
    }

    @Override
    public final boolean isAdsEnabled() {
        // Every case returns the same global AdSettings flag, so the variant has no effect here.
        switch (this.variant) {
            case 0:
                return AdSettings.getInstance().isAdsEnabled();

            case 1:
                return AdSettings.getInstance().isAdsEnabled();
        }
        return AdSettings.getInstance().isAdsEnabled();
    }

    @Override
    public final int getLayoutRes() {
        // Variant 0 gets the browser big banner and 1 the download list row. Any other value,
        // including 2, gets the file list row.
        switch (this.variant) {
            case 0:
            {
                return R.layout.browser_vc_ad_admob_native_big_banner;
            }
            case 1:
            {
                return R.layout.download_vc_list_item_ad_admob_native_banner;
            }
            default:
            {
                return R.layout.file_vc_list_item_ad_admob_native_banner;
            }
        }
    }

    @Override
    public adbase.NativeAdViewBinder createViewBinder() {
        // Only the big-banner variant needs BigBannerViewBinder. Every other variant uses the
        // superclass binder.
        switch (this.variant) {
            case 0:
            {
                return new adbase.BigBannerViewBinder();
            }
            default:
            {
                return super.createViewBinder();
            }
        }
    }

    @Override
    public final boolean hasMediaView() {
        // Only variant 0 has a media view, which matches the big banner layout.
        switch (this.variant) {
            case 0:
            {
                return true;
            }
            case 1:
            {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int getAdChoicesPlacement() {
        // Variant 0 passes 1. Variant 1 and anything else pass 2.
        switch (this.variant) {
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
        }
        return 2;
    }
}
