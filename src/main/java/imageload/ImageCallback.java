package imageload;

import net.ImageRequest;

/** Receives a fetched image or the error. */
public interface ImageCallback {
    void onSuccess(ImageRequest request, ImageResult result, Object handler);

    void onFailure(ImageRequest request, ImageError error);
}
