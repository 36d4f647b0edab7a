/*
 * Builds the media sources found on pages, tagging each with a kind number: 0 for HLS, 1 for DASH,
 * 2 for progressive and 3 for any other.
 */
package tj;

import model.MediaSource;
import sf.MediaRequest;

/** Makes the media sources found on pages. */
public final class StreamFactory {
    public static MediaSource createHls(MediaRequest request) {
        return new MediaSource(0, request, -1);
    }

    public static MediaSource createDash(MediaRequest request) {
        return new MediaSource(1, request, -1);
    }

    /**
     * Only progressive sources carry a quality; the other kinds pass -1 in its place.
     */
    public static MediaSource createProgressive(MediaRequest request, int quality) {
        return new MediaSource(2, request, quality);
    }

    public static MediaSource createOther(MediaRequest request) {
        return new MediaSource(3, request, -1);
    }
}
