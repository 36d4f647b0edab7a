package app.downloads;

/** A finished download of a page, kept with its tab: the file and its media type. */
public class Download {
    public String path;
    public String mimeType;
    public long time;
}
