package imageload;

/** Why an image could not be had: kind (1 decode, 2 network, 3 HTTP status) and the status code. */
public class ImageError {
    public final int kind;
    public final int code;

    public ImageError(int kind, int code) {
        this.kind = kind;
        this.code = code;
    }
}
