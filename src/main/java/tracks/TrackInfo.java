/*
 * Describes a DASH track by its type, MIME type, codecs, language, size, frame rate, sample rate
 * and bitrate. Equality and hashing both go through the slash-joined id, so two infos whose fields
 * all print the same are one track.
 */
package tracks;

import java.util.Objects;

/** What tells DASH tracks apart; equal infos in several periods are one track. */
public final class TrackInfo {
    public final int type;
    public final String mimeType;
    public final String codecs;
    public final String language;
    public final int width;
    public final int height;
    public final int fps;
    public final int sampleRate;
    public final int bitrate;

    public TrackInfo(int type, String mimeType, String codecs, String language, int width, int height, int fps, int sampleRate, int bitrate) {
        this.type = type;
        this.mimeType = mimeType;
        this.codecs = codecs;
        this.language = language;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.sampleRate = sampleRate;
        this.bitrate = bitrate;
    }

    public boolean isVideo() {
        return type == 2;
    }

    public boolean isAudio() {
        return type == 1;
    }

    /** The id a chosen track is named by. */
    public String id() {
        // For example, type 2, video/mp4, avc1, null language, 1280x720, 30 fps, 0 Hz and 500000
        // bps give "2/video/mp4/avc1/null/1280x720/30/0/500000"; a null string field prints as
        // "null".
        return type + "/" + mimeType + "/" + codecs + "/" + language + "/" + width + "x" + height + "/" + fps + "/" + sampleRate + "/" + bitrate;
    }

    @Override
    public boolean equals(Object o) {
        // Because ids are compared, a null field matches another null field in the same place.
        return o instanceof TrackInfo && id().equals(((TrackInfo) o).id());
    }

    @Override
    public int hashCode() {
        // Hashes the id, so infos that equals treats as equal share a hash.
        return Objects.hash(id());
    }
}
