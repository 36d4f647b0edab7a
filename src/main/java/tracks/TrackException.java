package tracks;

/** A DASH manifest can't be downloaded: 1 live or unbounded, 2 no base URL. */
public final class TrackException extends Exception {
    public final int reason;

    public TrackException(int reason) {
        super("Track error " + reason);
        this.reason = reason;
    }
}
