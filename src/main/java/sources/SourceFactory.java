package sources;

import request.UrlRequest;

/** Playable sources found on a page. */
public final class SourceFactory {
    public final UrlRequest request;
    /** Video height in pixels, 0 when unknown. */
    public final int height;

    public SourceFactory(UrlRequest request, int height) {
        this.request = request;
        this.height = height;
    }

    public static SourceFactory withHeight(UrlRequest request, int height) {
        return new SourceFactory(request, height);
    }
}
