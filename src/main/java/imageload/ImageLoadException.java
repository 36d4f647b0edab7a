package imageload;

/** Carries an ImageError out of an image fetch. */
public class ImageLoadException extends RuntimeException {
    public final ImageError error;

    public ImageLoadException(ImageError error) {
        super("Image error " + error.kind + "/" + error.code);
        this.error = error;
    }
}
