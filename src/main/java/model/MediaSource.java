package model;

import net.Request;

/** One stream of a video: its kind (0 HLS, 1 DASH, 2 progressive, 3 other), request and quality. */
public class MediaSource {
    public final int kind;
    public final Request request;
    public final int quality;
    public final Meta meta = new Meta();

    /** What is known about the stream besides its URL. */
    public static class Meta {
        public String title;
    }

    public MediaSource(int kind, Request request, int quality) {
        this.kind = kind;
        this.request = request;
        this.quality = quality;
        meta.title = names.FileNames.titleOf(request.url);
    }
}
