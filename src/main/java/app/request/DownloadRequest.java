package app.request;

/** A download the user is about to add: its URL, or none yet. */
public final class DownloadRequest extends urls.UrlEntry {

    public DownloadRequest() {
        this(null);
    }

    public DownloadRequest(String url) {
        super(url, null);
    }
}
