// Stand-in for Media3 Format: the fields a download reads of a track.
package media;

public class Format {
    public String containerMimeType;
    public String codecs;
    public String language;
    public float frameRate = -1f;
    public int width = -1;
    public int height = -1;
    public int sampleRate = -1;
    public int bitrate = -1;
}
