package errors;

/** A download failure with the app's error code (or the HTTP status) and its message. */
public final class DownloadException extends Exception {
    public final Integer code;
    public final String detail;

    public DownloadException(String message, int code) {
        super(message);
        this.code = code;
        this.detail = message;
    }

    /** For an unexpected HTTP status: code is that status. */
    public DownloadException(String message, int status, int unused) {
        this(message, status);
    }
}
