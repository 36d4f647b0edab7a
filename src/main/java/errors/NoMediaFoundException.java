package errors;

/**
 * Thrown when a page holds no media to download.
 */
public class NoMediaFoundException extends Exception {
    public NoMediaFoundException(String url) {
        super("No media found: " + url);
    }
}
