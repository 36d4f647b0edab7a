// Stand-in for ExoPlayer's Representation: its format's DRM data.
package manifest;

public class Track {
    public final Format format = new Format();

    /** Stand-in for Format: the DRM init data. */
    public static class Format {
        public Object extraData;
    }
}
