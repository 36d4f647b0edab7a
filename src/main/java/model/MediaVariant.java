package model;

import source.WebResource;

/**
 * One downloadable form of a media item: an adaptive (HLS) stream, or a file with its height in
 * pixels, or one of unknown quality (height -1).
 */
public final class MediaVariant extends MediaSource {
    public final WebResource resource;
    public final int height;

    private MediaVariant(int kind, WebResource resource, int height) {
        super(kind, resource, height);
        this.resource = resource;
        this.height = height;
    }

    public static MediaVariant withHeight(WebResource resource, int height) {
        return new MediaVariant(2, resource, height);
    }

    public static MediaVariant unrated(WebResource resource) {
        return new MediaVariant(3, resource, -1);
    }

    public static MediaVariant adaptive(WebResource resource) {
        return new MediaVariant(0, resource, -1);
    }

    public boolean hasHeight() {
        return height > 0;
    }
}
