package tracks;

/** One selectable media track: its format, language and whether it is chosen. */
public class MediaTrack {
    public final Format format = new Format();
    public String language;
    public boolean flagged;
    public boolean active;

    /** Codecs, index within its group (-1 when alone) and label of a track. */
    public static class Format {
        public String codecs;
        public int index = -1;
        public String label = "";
    }

    public boolean isActive() {
        return active;
    }
}
