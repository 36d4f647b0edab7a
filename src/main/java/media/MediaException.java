package media;

/** Writing a media file failed; reason says why. */
public final class MediaException extends Exception {
    public final String reason;

    public MediaException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
