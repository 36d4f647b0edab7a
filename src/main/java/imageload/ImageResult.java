package imageload;

import decoded.DecodedImage;
import net.ImageRequest;
import parsing.ParseOptions;

/** The outcome of an image fetch: the image or the error. */
public class ImageResult {
    public final ImageRequest request;
    public final DecodedImage data;
    public final ParseOptions options;
    public final ImageError error;

    public ImageResult(ImageRequest request, DecodedImage data, ParseOptions options, ImageError error) {
        this.request = request;
        this.data = data;
        this.options = options;
        this.error = error;
    }
}
