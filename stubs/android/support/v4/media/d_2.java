// Stand-in for support-media's framework Rating factory.
package android.support.v4.media;

import android.media.Rating;

public final class d_2 {
    public static Rating k(int style) {
        return Rating.newUnratedRating(style);
    }

    public static Rating g(boolean hasHeart) {
        return Rating.newHeartRating(hasHeart);
    }

    public static Rating j(boolean thumbIsUp) {
        return Rating.newThumbRating(thumbIsUp);
    }

    public static Rating i(int starStyle, float starRating) {
        return Rating.newStarRating(starStyle, starRating);
    }

    public static Rating h(float percent) {
        return Rating.newPercentageRating(percent);
    }
}
