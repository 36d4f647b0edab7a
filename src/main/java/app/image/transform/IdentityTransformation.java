package app.image.transform;

import android.content.Context;

import java.security.MessageDigest;

import imaging.ResourceTransform;

import imagedata.ResourceHolder;

/**
 * Returns the input unchanged and ignores width and height. It holds no state, so INSTANCE can be
 * shared.
 */
public final class IdentityTransformation implements ResourceTransform {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    public IdentityTransformation() {
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest md) {
        // Identity transformation does not alter the input, so no cache key update is needed
    }

    @Override
    public final ResourceHolder transform(Context context, ResourceHolder holder, int width, int height) {
        return holder;  // Return the original resource unchanged
    }
}
