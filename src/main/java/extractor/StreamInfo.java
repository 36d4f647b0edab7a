package extractor;

/** The kind of a DASH track: 1 audio, 2 video (adaptation set types), with its mime type. */
public final class StreamInfo {
    public final int type;
    public final String mimeType;

    public StreamInfo(int type, String mimeType) {
        this.type = type;
        this.mimeType = mimeType;
    }

    public boolean isVideo() {
        return type == 2;
    }

    public boolean isAudio() {
        return type == 1;
    }

    @Override
    public String toString() {
        return type + " " + mimeType;
    }
}
