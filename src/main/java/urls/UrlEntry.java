package urls;

/** A URL to download, with the request it came from (null when typed anew). */
public class UrlEntry extends requests.LinkRequest {
    public final UrlEntry source;

    public UrlEntry(String url, UrlEntry source) {
        this.url = url;
        this.source = source;
    }
}
