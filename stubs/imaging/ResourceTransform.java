// Stand-in for Glide Transformation.
package imaging;

import android.content.Context;

import java.security.MessageDigest;

import imagedata.ResourceHolder;

public interface ResourceTransform {
    void updateDiskCacheKey(MessageDigest md);

    ResourceHolder transform(Context context, ResourceHolder holder, int width, int height);
}
