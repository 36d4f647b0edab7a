package requests;

/** A media URL with the headers to fetch it with. */
public final class MediaRequest {
    public final String url;
    public final java.util.Map<String, String> headers;

    public MediaRequest(String url, java.util.Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}
