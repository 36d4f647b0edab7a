// Stand-in for ExoPlayer's Format: mime type, size and rotation.
package media;

public class FormatMeta {
    public String mimeType;
    public int width;
    public int height;
    public int rotationDegrees;
}
