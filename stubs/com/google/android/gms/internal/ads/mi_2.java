// Stand-in for the Mobile Ads native-ad options parcel.
package com.google.android.gms.internal.ads;

public final class mi_2 {
    public final boolean returnUrlsForImageAssets;
    public final int mediaAspectRatio;

    /**
     * Keeps only returnUrls and aspectRatio and ignores every other argument, unlike the real
     * options parcel, which stores them all.
     */
    public mi_2(int version, boolean returnUrls, int imageOrientation, boolean multipleImages, int adChoicesPlacement,
            o7.r2_2 videoOptions, boolean customMuteThisAd, int aspectRatio, int swipeDirection, boolean swipeToClick, int extra) {
        this.returnUrlsForImageAssets = returnUrls;
        this.mediaAspectRatio = aspectRatio;
    }
}
